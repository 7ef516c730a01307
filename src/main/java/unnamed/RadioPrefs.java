package unnamed;

/** The radio player's settings as the screens observe them: whether the radio bar shows ("radioBar") and the second flag beside it. */
public final class RadioPrefs {
    public static final RadioPrefs INSTANCE = new RadioPrefs();
    public static final a25 radioBar = new a25(AppSettings.settings != null && AppSettings.settings.getBoolean("radioBar", false));
    public static final a25 secondaryFlag = new a25(AppSettings.settings != null && AppSettings.settings.getBoolean("", false));

    private RadioPrefs() {
    }
}
