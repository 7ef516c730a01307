package unnamed;

/** The app's text size as stored under "appFontSize" (its ordinal); NORMAL when none or an unknown one is stored. */
public final class AccentLoader {
    private AccentLoader() {
    }

    public static FontSize load() {
        int index = AppSettings.settings.getInt("appFontSize", FontSize.NORMAL.ordinal());
        FontSize[] sizes = FontSize.values();
        return index >= 0 && index < sizes.length ? sizes[index] : FontSize.NORMAL;
    }
}
