package unnamed;

/** Stand-in: Compose UI's RectangleShape under one of the app's renamed names (see RectShapes). */
public final class ShapeConstants {
    private ShapeConstants() {
    }

    public static final Shape rectangle = Shape.RECTANGLE;
}
