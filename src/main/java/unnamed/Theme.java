package unnamed;

/** The app's surface style (plain, wood or glass; SurfaceLook), which screens draw their chips and badges in. */
public final class Theme {
    /** The current style; plain until a theme sets another. */
    public static SurfaceLook style = SurfaceLook.Plain;

    /** The object instance, as Kotlin callers read it. */
    public static final Theme INSTANCE = new Theme();

    private Theme() {
    }

    public static boolean isGlass() {
        return style == SurfaceLook.Glass;
    }

    // The style's text and accent colours (ARGB in the high bits, as Compose packs them).
    public static long primaryText() {
        return ErrorColor.textPrimary;
    }

    public static long secondaryText() {
        return ErrorColor.textSecondary;
    }

    public static long mutedText() {
        return ComposeColor.copy(0.6F, ErrorColor.textSecondary);
    }

    public static long accent() {
        return ErrorColor.highlight;
    }

    public static long onAccent() {
        return ComposeColor.White;
    }
}
