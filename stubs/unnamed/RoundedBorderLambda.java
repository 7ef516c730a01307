package unnamed;

/** Part of the Compose UI stand-in: a border's draw block for a simple rounded rectangle (filled when the stroke covers it); the node tree draws nothing. */
public final class RoundedBorderLambda implements Callback1 {
    public final boolean fill;
    public final ColorBrush brush;
    public final long cornerRadius;
    public final float halfInset;
    public final float inset;
    public final long topLeft;
    public final long size;
    public final StrokeStyle stroke;

    public RoundedBorderLambda(boolean fill, ColorBrush brush, long cornerRadius, float halfInset, float inset, long topLeft, long size, StrokeStyle stroke) {
        this.fill = fill;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfInset = halfInset;
        this.inset = inset;
        this.topLeft = topLeft;
        this.size = size;
        this.stroke = stroke;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
