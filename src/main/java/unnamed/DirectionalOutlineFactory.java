/*
 * Builds a shape outline from a packed size: the width's float bits are in the high 32 bits and
 * the height's in the low 32. Kinds 0 and 1 return a rectangle that reaches past the bounds on one
 * axis, and any other kind returns the plain bounds.
 */
package unnamed;

public final class DirectionalOutlineFactory implements OutlineFactory {
    /**
     * Chooses the branch in both createOutline and toString.
     */
    public final byte kind;
    public static final DirectionalOutlineFactory downSlope = new DirectionalOutlineFactory((byte) 0);
    /**
     * Only these two shared instances are made here. Any other kind must come from the public
     * constructor.
     */
    public static final DirectionalOutlineFactory upSlope = new DirectionalOutlineFactory((byte) 1);

    public DirectionalOutlineFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final ShapeOutline createOutline(long j, LayoutDirection layoutDirection, Density density) {
        switch (this.kind) {
            case 0:
                // Extends the outline 30 dp above and below the bounds.
                float f = 30;
                float px = density.toPx(f);
                // If toPx(30) gives 60 for a 100 by 50 size, the rectangle is (0, -60, 100, 110).
                return new ShapeOutline(new FloatRect(0.0f, -px, Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)) + px));
            case 1:
                // Extends the outline 30 dp left and right of the bounds.
                float f2 = 30;
                float px2 = density.toPx(f2);
                // With the same numbers, the rectangle is (-60, 0, 160, 50).
                return new ShapeOutline(new FloatRect(-px2, 0.0f, Float.intBitsToFloat((int) (j >> 32)) + px2, Float.intBitsToFloat((int) (j & 4294967295L))));
            default:
                // Any kind other than 0 or 1 passes origin 0 and the size to IdentityUtils.rectOf.
                return new ShapeOutline(IdentityUtils.rectOf(0L, j));
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // Kind 2 is the only kind with its own name. All other kinds use Object's default
            // text.
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
