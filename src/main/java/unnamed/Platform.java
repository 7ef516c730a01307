package unnamed;

/**
 * Which look the panels take: the modern (wood) style with drawn outlines and surface fills, or
 * the classic one in the reader's colours; and whether the theme follows night mode. Observed by
 * the composition; classic and off until set.
 */
public final class Platform {
    /** Whether the platform offers the clickable detail boxes of list rows; the Android build does. */
    public static boolean isSupported() {
        return true;
    }

    /** The modern (wood) style under the names the settings panels ask for it. */
    public static boolean useAltStyle() {
        return useAlternateStyle();
    }

    public static boolean useAlternateStyle() {
        return isModernStyle();
    }

    public static boolean useWoodStyle() {
        return isModernStyle();
    }

    private Platform() {
    }

    /** The platform the program runs on (PlatformConstants.PLATFORM). */
    public static final Platform ANDROID = new Platform();

    public static final StateHolder2 modernStyle = new StateHolder2(Boolean.FALSE);

    public static boolean isModernStyle() {
        return (Boolean) modernStyle.getValue();
    }

    /** Whether the theme follows night mode (the theme choice that turns it on or off). */
    public static final StateHolder2 nightMode = new StateHolder2(Boolean.FALSE);

    public static boolean isNightMode() {
        return (Boolean) nightMode.getValue();
    }

    public static void setNightMode(boolean on) {
        nightMode.setValue(on);
    }

    /** Whether the app runs on a compact (mobile) platform: smaller controls, no book spines. This build is the Android one. */
    public static boolean isCompact() {
        return true;
    }

    /** The night-mode choice, under the name the theme picker asks for it (its option turns night mode on). */
    public static boolean isTablet() {
        return isNightMode();
    }
}
