/*
 * Declares a drawing surface with transforms, save/restore and layer calls, clipping, and
 * primitive draws that take a PaintHolder. Several positions are passed as single long values
 * rather than float pairs, and clipRect takes its operation as an int.
 */
package unnamed;

public interface CanvasDrawing {
    void scale(float sx, float sy);

    /**
     * Only clips: it passes the rectangle's four edges to clipRect with operation 1 and draws
     * nothing. A null canvas throws at getClass.
     */
    static void drawRectWithDefaults(CanvasDrawing canvas, FloatRect rect) {
        canvas.getClass();
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    void rotate(float degrees);

    void clipToShape(PathWrapper bitmap, int mode);

    void save();

    void drawLine(long start, long end, PaintHolder paint);

    void transform(float[] matrix);

    void drawPathBounds(BitmapHolder2 path, long bounds1, long bounds2, long bounds3, long bounds4, PaintHolder paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint);

    void drawPath(BitmapHolder2 path, PaintHolder paint);

    void translate(float dx, float dy);

    void drawRect(FloatRect rect, PaintHolder paint);

    void saveLayer();

    void drawOval(float left, float top, float right, float bottom, PaintHolder paint);

    void drawCircle(float radius, long center, PaintHolder paint);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint);

    void drawImage(PathWrapper image, PaintHolder paint);

    void restoreLayer();

    void restore();
}
