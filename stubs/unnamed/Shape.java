package unnamed;

/**
 * Stand-in for Compose UI's Shape (renamed in the app, under several names): a rectangle, a
 * rounded rectangle of a corner radius, a circle or a pill. The node tree only records it.
 */
public final class Shape implements Dimension, CornerShape, RoundedShape, UiShape, ShapeValue, OutlineShape, OutlineFactory, RectShape {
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

    /** The bounding rectangle of the size (the node tree draws no corners). */
    @Override
    public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        return new ShapeOutline(IdentityUtils.rectOf(0L, size));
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
