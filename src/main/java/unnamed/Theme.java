package unnamed;

/** The app's surface style (plain, wood or glass; gf0), which screens draw their chips and badges in. */
public final class Theme {
    /** The current style; plain until a theme sets another. */
    public static gf0 style = gf0.Plain;

    /** The object instance, as Kotlin callers read it. */
    public static final Theme INSTANCE = new Theme();

    private Theme() {
    }

    public static boolean isGlass() {
        return style == gf0.Glass;
    }
}
