package unnamed;

/**
 * Stand-in for Compose UI's GraphicsLayer (renamed in the app): a layer drawn into a canvas under its
 * parent layer. The stand-in records where it was drawn; it paints nothing.
 */
public class DrawTarget {
    public CanvasDrawing canvas;
    public DrawTarget parent;

    /** Draws this layer into canvas, as a child of parent (GraphicsLayer.draw). */
    public void attach(CanvasDrawing canvas, DrawTarget parent) {
        this.canvas = canvas;
        this.parent = parent;
    }

    /** DrawScope.drawRect in a content draw scope, with its defaults mask; draws nothing, as DrawContext.drawRect. */
    public static void fillRect(DrawCacheScope scope, long color, long topLeft, long size, float alpha, Object style, int blendMode,
            int defaults) {
    }
}
