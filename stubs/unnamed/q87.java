package unnamed;

import android.graphics.Paint;

/**
 * Stand-in: Compose UI's TextMeasurer under one of the app's renamed names: a measures one line of
 * text at the style's size with android.graphics.Paint; the result's c is its size in pixels
 * (width in the high, height in the low 32 bits).
 */
public final class q87 {
    public final float density;

    public q87(float density) {
        this.density = density;
    }

    public static Result a(q87 measurer, String text, TextStyle style, int defaults) {
        long size = style == null || style.fontSize == 0L ? TextUnits.FALLBACK_FONT_SIZE : style.fontSize;
        Paint paint = new Paint();
        paint.setTextSize(Float.intBitsToFloat((int) (size & 0xffffffffL)) * measurer.density);
        int width = (int) Math.ceil(paint.measureText(text));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        return new Result(((long) width << 32) | (height & 0xffffffffL));
    }

    /** TextLayoutResult: c is the packed size (k87). */
    public static final class Result extends k87 {
        Result(long c) {
            super(c);
        }
    }
}
