package unnamed;

/** Part of the Compose UI stand-in: AnimatedVisibility's enter and exit animations under the app's renamed names (see EnterExitSpec, TextDefaults). */
public final class ColorBuilder {
    private ColorBuilder() {
    }

    /** expandVertically(animationSpec, expandFrom, clip, initialHeight) with the defaults in the mask. */
    public static ColorDefaults forColor(Object animationSpec, int defaults) {
        return new EnterExitSpec("expandVertically");
    }

    /** fadeIn(animationSpec, initialAlpha). */
    public static ColorDefaults withAlphaOf(Object animationSpec, int defaults) {
        return new EnterExitSpec("fadeIn");
    }

    /** shrinkVertically(animationSpec, shrinkTowards, clip, targetHeight). */
    public static TextDefaults forContainer(Object animationSpec, int defaults) {
        return new TextDefaults("shrinkVertically");
    }

    /** fadeOut(animationSpec, targetAlpha). */
    public static TextDefaults withExitAlphaOf(Object animationSpec, int defaults) {
        return new TextDefaults("fadeOut");
    }
}
