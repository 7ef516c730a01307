package unnamed;

/** Part of the Compose UI stand-in: RectangleShape under one of the app's renamed names. */
public final class Shapes {
    private Shapes() {
    }

    public static final RectShape RECTANGLE = Shape.RECTANGLE;

    /** A surface's default shape: the rectangle. */
    public static RectShape defaultShape() {
        return RECTANGLE;
    }
}
