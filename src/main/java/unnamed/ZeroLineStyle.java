/*
 * A line style with zero dash length and gap whose draw only calls paint.e(), ignoring the canvas,
 * path, bounds and scale.
 */
package unnamed;

public final class ZeroLineStyle extends LineStyle {
    public static final ZeroLineStyle DEFAULT = new ZeroLineStyle(0, 0, 3);

    public ZeroLineStyle(int dashLength, int dashGap, int kind) {
        super(dashLength, dashGap, kind);
    }

    @Override
    public final void draw(Canvas2 canvas, Paint2 paint, Path2 path, Rect2 r, Scale scale) {
        paint.e();
    }
}
