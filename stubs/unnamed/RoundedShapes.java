package unnamed;

/** Stand-in: Compose foundation's RoundedCornerShape(radius) under one of the app's renamed names (see Shape). */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static Shape of(float radius) {
        return Shape.rounded(radius);
    }
}
