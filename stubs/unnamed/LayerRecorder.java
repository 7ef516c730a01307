package unnamed;

/**
 * Part of the Compose UI stand-in: Compose UI's GraphicsLayer. record keeps the block and the size
 * (width in the high, height in the low 32 bits, in pixels); drawing the layer (UiFunctions.drawLayer)
 * runs the block on the target's canvas.
 */
public final class LayerRecorder {
    public Density density;
    public LayoutDirection layoutDirection;
    public long size;
    public Callback1 block;

    public void record(Density density, LayoutDirection layoutDirection, long size, Callback1 block) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.size = size;
        this.block = block;
    }
}
