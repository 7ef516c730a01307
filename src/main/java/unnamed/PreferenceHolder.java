package unnamed;

/** The file browser's settings read from the app's preferences. */
public final class PreferenceHolder {
    private PreferenceHolder() {
    }

    /** Whether the selection bar offers up and down buttons to step through the selection ("showNavigation", off by default). */
    public static boolean showNavigation() {
        Preferences prefs = AppSettings.settings;
        return prefs != null && prefs.getBoolean("showNavigation", false);
    }
}
