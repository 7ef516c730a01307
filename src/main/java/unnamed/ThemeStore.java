package unnamed;

/** The theme settings as the one object ColorPalettes names (ThemeSettings.store): its state is ThemeSettings' own. */
public final class ThemeStore extends ThemeSettings {
}
