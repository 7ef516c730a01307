/*
 * Line style whose background drawing queues a DeferredDraw of the given size at the path's cursor
 * and commits it, ignoring the canvas, paint and scale.
 */
package unnamed;

public final class DefaultDrawer extends LineStyle {
	public static final DefaultDrawer DEFAULT = new DefaultDrawer(0, 0, 3);

	@Override
	public final void drawBackground(Canvas2 canvas, Paint2 paint, Path2 rect, Rect2 size, Scale scale) {
		rect.insertAt(rect.cursor, new DeferredDraw(size, (byte) 7));
		rect.commit();
	}

	public DefaultDrawer(int first, int second, int defaultsMask) {
		super(first, second, defaultsMask);
	}
}
