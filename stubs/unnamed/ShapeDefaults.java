package unnamed;

/** Stand-in: Compose UI's ContentScale values under another of the app's renamed names (see ContentScales). */
public final class ShapeDefaults {
    private ShapeDefaults() {
    }

    public static final ContentScales Fit = ContentScales.FIT;

    /** RectangleShape, the default shape, under this merged name. */
    public static final Shape DEFAULT = Shape.RECTANGLE;
}
