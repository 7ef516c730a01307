package unnamed;

/** Part of the Compose UI stand-in: a draw scope's context: the size being drawn, the canvas, and its transform. */
public class DrawContext {
    private long size;
    private final CanvasDrawing canvas;
    public final DrawTransform transform;

    public DrawContext(long size, CanvasDrawing canvas) {
        this.size = size;
        this.canvas = canvas;
        this.transform = new DrawTransform(canvas);
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public CanvasDrawing getCanvas() {
        return canvas;
    }
}
