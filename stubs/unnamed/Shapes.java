package unnamed;

/** Part of the Compose UI stand-in: RectangleShape under one of the app's renamed names. */
public final class Shapes {
    private Shapes() {
    }

    public static final RectShape RECTANGLE = Shape.RECTANGLE;
    /** CircleShape, which this name also stands for (the plans screen). */
    public static final Shape circle = Shape.CIRCLE;

    public static Shape circleShape() {
        return Shape.CIRCLE;
    }

    /** A surface's default shape: the rectangle. */
    public static RectShape defaultShape() {
        return RECTANGLE;
    }

    /** The circle, under this merged name. */
    public static final Shape CIRCLE = Shape.CIRCLE;

    /** RoundedCornerShape(radius dp). */
    public static Shape rounded(float radius) {
        return Shape.rounded(radius);
    }

    /** RoundedCornerShape(50%): a pill. */
    public static Shape pill() {
        return Shape.PILL;
    }
}
