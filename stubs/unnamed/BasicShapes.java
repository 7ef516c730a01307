package unnamed;

/** Stand-in: Compose UI's RectangleShape and foundation's CircleShape under another of the app's renamed names (see Shape). */
public final class BasicShapes {
    private BasicShapes() {
    }

    public static final Shape RECTANGLE = Shape.RECTANGLE;
    public static final Shape CIRCLE = Shape.CIRCLE;
}
