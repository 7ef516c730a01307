package unnamed;

/**
 * Stand-in for Compose UI's Dp (a boxed float, renamed in the app) merged with the shape
 * constructors the app calls on the same name (see Shape).
 */
public final class DpValue implements Comparable<DpValue> {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    public static final Shape CIRCLE = Shape.CIRCLE;
    public static final Shape PILL = Shape.PILL;
    public static final Shape DEFAULT_SHAPE = Shape.RECTANGLE;
    public static final Shape DEFAULT = Shape.RECTANGLE;

    /** RoundedCornerShape(0) and RoundedCornerShape(radius) under the names the library cards use. */
    public static Shape zeroInsets() { return Shape.rounded(0f); }
    public static Shape uniformInsets(float radius) { return Shape.rounded(radius); }

    public static float dp(float value) { return value; }
    public static float of(float value) { return value; }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static Shape rounded(float radius) { return Shape.rounded(radius); }
    public static Shape roundedShape(float radius) { return Shape.rounded(radius); }
    public static Shape roundedCorner(float radius) { return Shape.rounded(radius); }
    public static Shape roundedShape() { return Shape.rounded(4f); }
    public static Shape roundShape() { return Shape.rounded(4f); }
    public static Shape shape() { return Shape.rounded(4f); }
    public static Shape defaultValue() { return Shape.RECTANGLE; }
    public static Shape circleShape() { return Shape.CIRCLE; }
    public static Shape pill() { return Shape.PILL; }

    @Override
    public int compareTo(DpValue o) {
        return Float.compare(value, o.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DpValue && ((DpValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        // A NaN value prints as "NaN.dp" in this stub, unlike Compose's Dp, which prints an
        // unspecified (NaN) value as "Dp.Unspecified".
        return value + ".dp";
    }
}
