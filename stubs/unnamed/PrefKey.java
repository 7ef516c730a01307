// Stand-in: DataStore's Preferences.Key under the app's name; hands on to the served
// androidx.datastore.preferences.core.Preferences.Key (a preference's name; keys with one name are equal).
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public final class PrefKey {
    public final Preferences.Key<Object> key;
    public final String name;

    public PrefKey(String name) {
        this.key = new Preferences.Key<>(name);
        this.name = key.getName();
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrefKey && key.equals(((PrefKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
