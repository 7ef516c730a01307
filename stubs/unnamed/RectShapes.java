package unnamed;

/** Stand-in: Compose UI's RectangleShape under one of the app's renamed names (see Shape). */
public final class RectShapes {
    private RectShapes() {
    }

    public static final Shape rectangle = Shape.RECTANGLE;
}
