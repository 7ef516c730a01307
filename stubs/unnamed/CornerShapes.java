package unnamed;

/** Stand-in: Compose foundation's RoundedCornerShape and CircleShape under one of the app's renamed names (see Shape). */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static final Shape circle = Shape.CIRCLE;

    public static Shape rounded(float radius) {
        return Shape.rounded(radius);
    }

    /** The rounded shape the app's fields use by default (8 dp). */
    public static Shape defaultRounded() {
        return Shape.rounded(8.0F);
    }
}
