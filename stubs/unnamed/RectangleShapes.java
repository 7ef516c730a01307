// Stand-in: Compose UI's RectangleShape under one of the app's renamed names (see Shape).
package unnamed;

public final class RectangleShapes {
    private RectangleShapes() {
    }

    public static final Shape rectangle = Shape.RECTANGLE;
}
