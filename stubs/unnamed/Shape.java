package unnamed;

/**
 * Stand-in for Compose UI's Shape (renamed in the app, under several names): a rectangle, a
 * rounded rectangle of a corner radius, a circle or a pill. The node tree only records it.
 */
public final class Shape implements Insets, x66, zr2, rk6, Dimension, CornerShape, RoundedShape, UiShape, ShapeValue, OutlineShape, OutlineFactory, RectShape, ShapeOption, CornerSize, OvalShape {
    public final String kind;
    public final float radius;

    public Shape(String kind, float radius) {
        this.kind = kind;
        this.radius = radius;
    }

    public static final Shape RECTANGLE = new Shape("rectangle", 0f);
    public static final Shape CIRCLE = new Shape("circle", 0f);
    public static final Shape PILL = new Shape("pill", 0f);

    public static Shape rounded(float radius) {
        return new Shape("rounded", radius);
    }

    /** A rectangle's outline is its bounds; the others are rounded (circles and pills by half the shorter side). */
    @Override
    public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        FloatRect bounds = IdentityUtils.rectOf(0L, size);
        if ("rectangle".equals(kind)) {
            return new RectOutline(bounds);
        }
        float r = "rounded".equals(kind) ? density.toPx(radius) : Math.min(bounds.right, bounds.bottom) / 2f;
        long corner = PackedSize.of(r, r);
        return new RoundedOutline(new RoundedBox(bounds.left, bounds.top, bounds.right, bounds.bottom, corner, corner, corner, corner));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Shape && ((Shape) o).kind.equals(kind) && ((Shape) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + Float.hashCode(radius);
    }

    @Override
    public String toString() {
        return kind + (radius == 0f ? "" : "(" + radius + ")");
    }
}
