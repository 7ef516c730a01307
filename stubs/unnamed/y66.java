package unnamed;

/** Stand-in: Compose foundation's rounded corner shapes under one of the app's renamed names (see DpValue): a the pill (50 %), b a radius in dp. */
public final class y66 {
    private y66() {
    }

    public static final Shape a = Shape.PILL;

    public static Shape a() {
        return Shape.PILL;
    }

    public static Shape b(float radius) {
        return DpValue.roundedShape(radius);
    }

    /** RoundedCornerShape(topStart = top, topEnd = top, bottomEnd = bottom, bottomStart = bottom): the shape records the top radius. */
    public static Shape c(float top, float bottom, int defaults) {
        return Shape.rounded(top);
    }
}
