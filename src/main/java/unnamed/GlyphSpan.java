/*
 * A text span that replaces its characters with one glyph, taken from the GlyphInfo's table and
 * drawn in that table's typeface, scaled to the height of the surrounding line. getSize computes
 * the scale from the paint's font metrics and the glyph's stored height, then caches the scaled
 * advance. draw uses the cached advance as the width of the background, so draw depends on getSize
 * having run first. draw also applies the draw-only character styles that overlap the range onto a
 * reused TextPaint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class GlyphSpan
extends ReplacementSpan {
    public final GlyphInfo rasterizer;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Holds -1 until getSize sets it; draw uses it as the width of the background rectangle.
     */
    public short advance = -1;
    public float scale = 1.0f;
    /**
     * Created lazily and reused on every draw; it is reset from the incoming paint each time
     * before styles are applied.
     */
    public TextPaint textPaint;

    public GlyphSpan(GlyphInfo rasterizer) {
        Requirements.requireNonNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float left, int top, int y, int bottom, Paint paint) {
        TextPaint drawPaint = null;
        // When spans other than this one cover the range, the incoming paint is copied and those
        // styles are applied to the copy. Otherwise the incoming paint is used directly if it is a
        // TextPaint, and left null if not.
        resolve: {
            if (text instanceof Spanned) {
                CharacterStyle[] spans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
                if (spans.length != 0) {
                    if (spans.length != 1 || spans[0] != this) {
                        drawPaint = this.textPaint;
                        if (drawPaint == null) {
                            drawPaint = new TextPaint();
                            this.textPaint = drawPaint;
                        }
                        drawPaint.set(paint);
                        for (CharacterStyle span : spans) {
                            // Styles that affect metrics are skipped, so only draw-state styles
                            // such as colours are applied.
                            if (!(span instanceof MetricAffectingSpan)) {
                                span.updateDrawState(drawPaint);
                            }
                        }
                        break resolve;
                    }
                }
                if (paint instanceof TextPaint) {
                    drawPaint = (TextPaint) paint;
                }
            } else if (paint instanceof TextPaint) {
                drawPaint = (TextPaint) paint;
            }
        }
        // The background is drawn only when bgColor is non-zero, from left to left plus advance
        // and from top to bottom. Colour and style are restored afterwards, because this paint may
        // be the caller's own.
        if (drawPaint != null && drawPaint.bgColor != 0) {
            float adjustedRight = left + this.advance;
            int originalColor = drawPaint.getColor();
            Paint.Style originalStyle = drawPaint.getStyle();
            drawPaint.setColor(drawPaint.bgColor);
            drawPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(left, top, adjustedRight, bottom, drawPaint);
            drawPaint.setStyle(originalStyle);
            drawPaint.setColor(originalColor);
        }
        FeatureFlags.get();
        Paint glyphPaint = drawPaint != null ? drawPaint : paint;
        GlyphInfo rasterizer = this.rasterizer;
        GlyphTable table = rasterizer.glyphTable;
        Typeface glyphTypeface = (Typeface) table.typeface;
        Typeface originalTypeface = glyphPaint.getTypeface();
        // The table's typeface is swapped in only for this one drawText call, and the paint's own
        // typeface is put back right after.
        glyphPaint.setTypeface(glyphTypeface);
        // Each glyph takes two consecutive chars in the table, so glyph index 3 starts at char 6.
        int charOffset = rasterizer.index << 1;
        canvas.drawText((char[]) table.chars, charOffset, 2, left, y, glyphPaint);
        glyphPaint.setTypeface(originalTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        // Line height from the paint. Example: ascent -28 and descent 7 give 35.
        float desiredHeight = Math.abs(metrics.descent - metrics.ascent) * 1.0f;
        GlyphInfo rasterizer = this.rasterizer;
        TableEntry heightEntry = rasterizer.getItem();
        int heightOffset = heightEntry.offset(14);
        // The scale is the line height divided by the glyph's stored height at field 14. Example:
        // 35 / 70 = 0.5.
        this.scale = desiredHeight / (heightOffset != 0 ? ((ByteBuffer) heightEntry.buffer).getShort(heightOffset + heightEntry.position) : (short) 0);
        TableEntry unusedEntry = rasterizer.getItem();
        int unusedOffset = unusedEntry.offset(14);
        if (unusedOffset != 0) {
            ((ByteBuffer) unusedEntry.buffer).getShort(unusedOffset + unusedEntry.position);
        }
        TableEntry widthEntry = rasterizer.getItem();
        int widthOffset = widthEntry.offset(12);
        // The stored width at field 12 is multiplied by the scale and truncated to a short.
        // Example: 80 × 0.5 = 40, which is cached and returned as the span width.
        short advanceWidth = this.advance = (short) (int) ((widthOffset != 0 ? ((ByteBuffer) widthEntry.buffer).getShort(widthOffset + widthEntry.position) : (short) 0) * this.scale);
        // The caller may pass null. When it passes metrics, the paint's own metrics are copied in,
        // so the line height is not changed.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return advanceWidth;
    }
}
