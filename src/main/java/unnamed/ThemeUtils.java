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

    /** A popup shown while visible (a menu node of the UI stand-in, see LayoutUtils.dropdownMenu), dismissed through onDismiss. */
    public static void popup(boolean visible, Producer onDismiss, Object content, Composer composer, int changed) {
        LayoutUtils.dropdownMenu(visible, onDismiss, content, composer, changed);
    }
}
