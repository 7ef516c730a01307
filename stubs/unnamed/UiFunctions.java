package unnamed;

/** Part of the Compose UI stand-in: drawLayer (a graphics layer drawn into a draw scope). */
public final class UiFunctions {
    private UiFunctions() {
    }

    /** Runs the layer's recorded block on the scope's canvas, clipped to the layer's size. */
    public static void drawLayer(DrawScope scope, LayerRecorder layer) {
        if (layer.block == null) {
            return;
        }
        CanvasDrawing canvas = scope.getDrawContext().getCanvas();
        long size = (long) Float.floatToRawIntBits((float) (int) (layer.size >> 32)) << 32
                | Float.floatToRawIntBits((float) (int) layer.size) & 0xffffffffL;
        canvas.save();
        try {
            layer.block.invoke(new LayerDrawScope(new DrawContext(size, canvas), layer.density));
        } finally {
            canvas.restore();
        }
    }
}
