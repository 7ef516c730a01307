package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings file ("settings", the one AppSettings loads and writes back). */
public final class Prefs {
    public static final SharedPreferences sp = AppDirs.context().getSharedPreferences("settings", Context.MODE_PRIVATE);

    private Prefs() {
    }

    public static void setSyncedAt(long millis, String accountId) {
        sp.edit().putLong("syncedAt_" + accountId, millis).apply();
    }

    /** This install's id (the settings' installId, made on first use). */
    public static String deviceId() {
        String id = sp.getString("installId", "");
        if (id.isEmpty()) {
            id = java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            sp.edit().putString("installId", id).apply();
        }
        return id;
    }

    /** The export's text size (sp), picture width (px) and font, as last chosen. */
    public static int defaultSize() {
        return sp.getInt("exportTextSize", 20);
    }

    public static int defaultWidth() {
        return sp.getInt("exportWidth", 1080);
    }

    public static String defaultFont() {
        return sp.getString("exportFont", "serif");
    }
}
