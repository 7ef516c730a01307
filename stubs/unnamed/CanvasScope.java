package unnamed;

/**
 * Part of the Compose UI stand-in: Compose UI's ContentDrawScope, a draw scope over a draw context
 * that can draw the node's own content (drawContent) before or after its decoration.
 */
public class CanvasScope implements DrawScope, DrawCanvas {
    public final DrawContext drawContext;
    public final Density density;
    private final LayoutDirection layoutDirection;
    private final Runnable content;

    public CanvasScope(DrawContext drawContext, Density density, LayoutDirection layoutDirection, Runnable content) {
        this.drawContext = drawContext;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.content = content;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public long getSize() {
        return drawContext.getSize();
    }

    @Override
    public DrawContext getDrawContext() {
        return drawContext;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public void drawContent() {
        content.run();
    }

    /** The scope as the canvas that ComposeUtils3's drawing helpers take: saves the canvas's state. */
    @Override
    public void save() {
        drawContext.getCanvas().save();
    }

    @Override
    public void restore() {
        drawContext.getCanvas().restore();
    }
}
