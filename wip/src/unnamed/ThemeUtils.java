package unnamed;

/** The theme as the list screen reads it: whether it is dark, and its surface colour. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static boolean isDark(Composer composer) {
        return ThemeColors.isDark();
    }

    public static long surfaceColor(Composer composer) {
        return ReaderPrefs.getSurfaceColor();
    }
}
