package unnamed;

/**
 * Part of the Compose UI stand-in: Compose UI's ContentDrawScope, a draw scope over a draw context
 * that can draw the node's own content (drawContent) before or after its decoration.
 */
public class CanvasScope implements DrawScope {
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
}
