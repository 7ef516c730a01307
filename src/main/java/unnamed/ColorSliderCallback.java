package unnamed;

/**
 * A colour picker's channel slider: takes the channel's new 0-255 value and hands on the colour it
 * was made with, with that channel replaced (kind 0 red, 1 green, 2 blue; alpha kept).
 */
public final class ColorSliderCallback implements Callback1 {
    public final Callback1 onColor;
    public final int color;
    public final byte kind;

    public ColorSliderCallback(Callback1 onColor, int color, byte kind) {
        this.onColor = onColor;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        int shift = kind == 0 ? 16 : kind == 1 ? 8 : 0;
        int channel = ((Number) value).intValue() & 0xFF;
        onColor.invoke((color & ~(0xFF << shift)) | (channel << shift));
        return kotlin.Unit.INSTANCE;
    }
}
