package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings file ("settings", the one AppSettings loads and writes back). */
public final class Prefs {
    public static final SharedPreferences sp = AppDirs.context().getSharedPreferences("settings", Context.MODE_PRIVATE);

    private Prefs() {
    }
}
