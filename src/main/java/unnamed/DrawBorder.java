/*
 * Draw callback that paints up to two layers onto the DrawContext it is invoked with. If
 * hasBackground is set, it first fills a rectangle with a tint from the TintProvider held in
 * colorState, computed from width, height and the drawing size. Then, when both shape and brush
 * are present, it draws the brush image stretched over the whole drawing size and faded by the
 * alpha provider's current value.
 */
package unnamed;

import kotlin.Unit;

public final
class DrawBorder implements Callback1 {
    public final boolean hasBackground;
    public final int width;
    public final int height;
    public final ShapeSpec shape;
    public final BitmapHolder2 brush;
    public final StateHolder2 colorState;
    public final IndexHolder alphaProvider;

    public DrawBorder(boolean hasBackground, int width, int height, ShapeSpec shape, BitmapHolder2 brush, StateHolder2 colorState, IndexHolder alphaProvider) {
        this.hasBackground = hasBackground;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.brush = brush;
        this.colorState = colorState;
        this.alphaProvider = alphaProvider;
    }

    @Override
    public Object invoke(final Object o) {
        final DrawContext drawContext = (DrawContext) o;
        if (this.hasBackground) {
            DrawContext.drawRectWithDefaults(drawContext, ((TintProvider) this.colorState.getValue()).tint(ComposeUtils.toHighBits(this.width), ComposeUtils.toHighBits(this.height), drawContext.getSize()), 0L, 0L, 0.0f, null, 126);
        }
        final ShapeSpec shape = this.shape;
        // The image layer needs both shape and brush to be non-null, but shape is only tested here
        // and is not passed to any drawing call.
        if (shape != null) {
            final BitmapHolder2 brush = this.brush;
            if (brush != null) {
                // Rounded width and height packed into one long.
                final long imageSize = (long) MathKt.roundToInt(Float.intBitsToFloat((int) (drawContext.getSize() >> 32))) << 32
                        | MathKt.roundToInt(Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL))) & 0xffffffffL;
                // The drawing size holds float bits for width in its high half and height in its
                // low half; a 120.6 by 80.2 area becomes (121 << 32) | 80. The alpha treats
                // current() as a percentage of transparency: 0 gives 1.0, 25 gives 0.75, 100 gives
                // 0.
                DrawContext.drawImageWithDefaults(drawContext, brush, 0L, 0L, 0L, imageSize, 1.0f - this.alphaProvider.current() / 100.0f, null, 0, 0, 974);
            }
        }
        return Unit.INSTANCE;
    }
}
