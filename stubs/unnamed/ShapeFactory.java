/*
 * Gives the shared circle and pill shapes, and rounded ones by radius.
 */
package unnamed;

/** Stand-in: Compose's CircleShape and RoundedCornerShape(dp) under another renamed name (see Shape). */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static final Shape circle = Shape.CIRCLE;

    public static Shape circleShape() {
        return Shape.CIRCLE;
    }

    public static Shape rounded(float radius) {
        return Shape.rounded(radius);
    }

    public static final Shape CIRCLE = Shape.CIRCLE;

    public static Shape roundedCorners(float radius) {
        return rounded(radius);
    }

    public static Shape pill() {
        return Shape.PILL;
    }
}
