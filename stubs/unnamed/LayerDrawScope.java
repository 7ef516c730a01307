package unnamed;

/** Part of the Compose UI stand-in: the draw scope a graphics layer's recorded block draws in (the layer's size, the target canvas). */
public final class LayerDrawScope implements DrawScope {
    private final DrawContext drawContext;
    private final Density density;

    public LayerDrawScope(DrawContext drawContext, Density density) {
        this.drawContext = drawContext;
        this.density = density;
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
}
