// Stand-in: DataStore's MutablePreferences under the app's name; hands on to the served
// androidx.datastore.preferences.core.MutablePreferences: values by key, frozen once handed to the store (or made
// frozen), sets and byte arrays kept as copies, equal when their values are.
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MutablePrefs {
    private final MutablePreferences preferences;

    public MutablePrefs(boolean startFrozen) {
        this(new MutablePreferences(new LinkedHashMap<>(), startFrozen));
    }

    private MutablePrefs(MutablePreferences preferences) {
        this.preferences = preferences;
    }

    /** Freezes the preferences (the store's update does so with the preferences its transform gives back). */
    public void freeze() {
        preferences.freeze$datastore_preferences_core();
    }

    /** Throws once the preferences are frozen. */
    public void checkNotFrozen() {
        preferences.checkNotFrozen$datastore_preferences_core();
    }

    public void set(PrefKey key, Object value) {
        preferences.set(key.key, value);
    }

    public Object get(PrefKey key) {
        return preferences.get(key.key);
    }

    /** The values by their keys. */
    public Map<PrefKey, Object> asMap() {
        Map<PrefKey, Object> values = new LinkedHashMap<>();
        for (Map.Entry<Preferences.Key<?>, Object> entry : preferences.asMap().entrySet()) {
            values.put(new PrefKey(entry.getKey().getName()), entry.getValue());
        }
        return Collections.unmodifiableMap(values);
    }

    /** A copy that can be changed. */
    public MutablePrefs toMutablePreferences() {
        return new MutablePrefs(preferences.toMutablePreferences());
    }

    /** A frozen copy. */
    public MutablePrefs toPreferences() {
        return new MutablePrefs(new MutablePreferences(new LinkedHashMap<>(preferences.asMap()), true));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MutablePrefs && preferences.equals(((MutablePrefs) other).preferences);
    }

    @Override
    public int hashCode() {
        return preferences.hashCode();
    }
}
