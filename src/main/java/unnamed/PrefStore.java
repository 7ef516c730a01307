package unnamed;

import android.content.SharedPreferences;

/** The shared preferences a settings store takes its values from once (SuspendTask2 kind 7 copies them in). */
public final class PrefStore {
    public final SharedPreferences preferences;

    public PrefStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
