// Stand-in: DataStore's MutablePreferences under the project's renamed name.
package unnamed;

import java.util.LinkedHashMap;

public final class PreferencesBuilder {
    public final LinkedHashMap values = new LinkedHashMap();

    public final void put(Object key, Object value) {
        values.put(key, value);
    }

    public final void set(Object key, Object value) {
        values.put(key, value);
    }

    public final Object remove(Object key) {
        return values.remove(key);
    }

    /** The values by key (a live view). */
    public final java.util.Map asMap() {
        return values;
    }
}
