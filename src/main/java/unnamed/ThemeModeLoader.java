package unnamed;

/** The app's colour theme as stored under "theme" (its ordinal); SYSTEM when none or an unknown one is stored. */
public final class ThemeModeLoader {
    private ThemeModeLoader() {
    }

    public static ThemeOption load() {
        int index = AppSettings.settings.getInt("theme", 0);
        ThemeOption[] options = ThemeOption.values();
        return index >= 0 && index < options.length ? options[index] : ThemeOption.SYSTEM;
    }
}
