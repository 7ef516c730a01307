package unnamed;

/** Part of the Compose UI stand-in: a draw scope's context: the size being drawn, the canvas, and its transform. */
public class DrawContext {
    private long size;
    private final CanvasDrawing canvas;
    public final DrawTransform transform;
    /** The graphics layer being drawn into, if any. */
    public DrawTarget target;

    public DrawContext(long size, CanvasDrawing canvas) {
        this.size = size;
        this.canvas = canvas;
        this.transform = new DrawTransform(canvas);
        this.transform.context = this;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** The size being drawn (packed float bits, width high). */
    public long size() {
        return size;
    }

    public long currentSize() {
        return size;
    }

    /** The draw parameters (this context: canvas and layer). */
    public DrawContext drawParams() {
        return this;
    }

    public CanvasDrawing canvas() {
        return canvas;
    }

    public CanvasDrawing getCanvas() {
        return canvas;
    }

    // DrawScope's drawRect, drawLine and drawPath as the code calls them on a canvas; the stand-in
    // keeps no drawing, so they draw nothing.
    public static void drawRect(DrawCanvas canvas, long color, long topLeft, long size, float alpha, Object style, int blendMode, int defaults) {
    }

    public static void drawLine(DrawCanvas canvas, long color, long start, long end, float strokeWidth, int cap, PathEffectHolder pathEffect,
            int defaults) {
    }

    public static void drawPath(DrawCanvas canvas, PathBuilder path, long color, StrokeStyle style, int defaults) {
    }

    /** DrawScope.drawRect with a brush and its defaults mask (DrawBorder's background); draws nothing, as drawRect. */
    public static void drawRectWithDefaults(DrawContext scope, xd0 brush, long topLeft, long size, float alpha, Object style, int defaults) {
    }

    /** DrawScope.drawImage of an image's part into a part of the scope, with its defaults mask; draws nothing, as drawRect. */
    public static void drawImageWithDefaults(DrawContext scope, BitmapHolder2 image, long srcOffset, long srcSize, long dstOffset,
            long dstSize, float alpha, Object colorFilter, int blendMode, int filterQuality, int defaults) {
    }
}
