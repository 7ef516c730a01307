package unnamed;

/** The app's surface style (plain, wood or glass; gf0), which screens draw their chips and badges in. */
public final class Theme {
    /** The current style; plain until a theme sets another. */
    public static gf0 style = gf0.Plain;

    private Theme() {
    }

    public static boolean isGlass() {
        return style == gf0.Glass;
    }
}
