package unnamed;

/** Stand-in: Compose foundation's RoundedCornerShape(dp) under one of the app's renamed names. */
public final class nq3 {
    private nq3() {
    }

    public static Shape g(float radius) {
        return Shape.rounded(radius);
    }
}
