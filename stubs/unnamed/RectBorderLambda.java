package unnamed;

/** Part of the Compose UI stand-in: a border's draw block for a rectangle (stroked or filled); the node tree draws nothing. */
public final class RectBorderLambda implements Callback1 {
    public final ColorBrush brush;
    public final long topLeft;
    public final long size;
    public final PaintStyle style;

    public RectBorderLambda(ColorBrush brush, long topLeft, long size, PaintStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
