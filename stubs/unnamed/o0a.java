package unnamed;

/** Stand-in: Compose UI's RectangleShape under one of the app's renamed names (L; see Shape). */
public final class o0a {
    public static final Shape L = Shape.RECTANGLE;

    private o0a() {
    }
}
