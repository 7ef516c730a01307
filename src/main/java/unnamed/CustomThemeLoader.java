package unnamed;

/** The custom theme as ThemeSettings.setCustomTheme stores it; the custom dark colours when none is stored. */
public final class CustomThemeLoader {
    private CustomThemeLoader() {
    }

    public static CustomTheme load() {
        Preferences settings = AppSettings.settings;
        return new CustomTheme(settings.getBoolean("customDark", true),
                ComposeUtils.toColor(settings.getInt("customTint", -14602949)),
                ComposeUtils.toColor(settings.getInt("customAccent", -10177041)),
                MathUtils.clamp(settings.getFloat("customPanelAlpha", 0.92f), 0.0f, 1.0f));
    }
}
