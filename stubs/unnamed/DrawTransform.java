package unnamed;

/** Part of the Compose UI stand-in: transforms a draw context's canvas. */
public class DrawTransform {
    private final CanvasDrawing canvas;
    /** The draw context this transform belongs to. */
    public DrawContext context;

    public DrawTransform(CanvasDrawing canvas) {
        this.canvas = canvas;
    }

    /** Scales by sx, sy around the packed pivot offset. */
    public void scale(float sx, float sy, long pivot) {
        float px = Float.intBitsToFloat((int) (pivot >> 32));
        float py = Float.intBitsToFloat((int) pivot);
        canvas.translate(px, py);
        canvas.scale(sx, sy);
        canvas.translate(-px, -py);
    }

    /** Moves the origin by dx, dy. */
    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    /** Rotates by degrees around the packed pivot offset. */
    public void rotate(float degrees, long pivot) {
        float px = Float.intBitsToFloat((int) (pivot >> 32));
        float py = Float.intBitsToFloat((int) pivot);
        canvas.translate(px, py);
        canvas.rotate(degrees);
        canvas.translate(-px, -py);
    }

    /** clipRect(left, top, right, bottom, clipOp): later drawing is clipped to the rectangle (the clip op is handed to the canvas). */
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        canvas.clipRect(left, top, right, bottom, clipOp);
    }
}
