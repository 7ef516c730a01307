/*
 * Draws a vertical scroll thumb near the right edge, with corner radius half its width. While a
 * Boolean state is true, it also draws a label bubble beside the thumb. The float from
 * expandedState gates all drawing and scales the thumb's alpha; onDismiss is read as that Boolean.
 * contentProvider supplies a ScrollbarLayout whose thumb geometry comes from ScrollbarMetrics.
 * itemLabelProvider turns the key of an item reaching past the thumb's centre into the label text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class DropdownMenuDrawLambda implements Callback1 {

    public final Producer contentProvider;
    public final float scale;

    public final long backgroundColor;

    public final long borderColor;

    public final Callback1 itemLabelProvider;

    public final q87 textMeasurer;

    public final long textColor;

    public final androidx.compose.runtime.State expandedState;

    public final bg4 onDismiss;

    public DropdownMenuDrawLambda(Producer contentProvider, float scale, long backgroundColor, long borderColor, Callback1 itemLabelProvider, q87 textMeasurer, long textColor, androidx.compose.runtime.State expandedState, bg4 onDismiss) {
        this.contentProvider = contentProvider;
        this.scale = scale;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.itemLabelProvider = itemLabelProvider;
        this.textMeasurer = textMeasurer;
        this.textColor = textColor;
        this.expandedState = expandedState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object changes) {
        ch3 scope = (ch3) changes;
        scope.getClass();
        pr1 drawContext = scope.a;
        scope.a();
        androidx.compose.runtime.State progressState = this.expandedState;
        float progress = ((Number) progressState.getValue()).floatValue();
        in7 unit = in7.a;
        // The comparison is negated, so a NaN progress still draws, while zero or negative draws
        // nothing.
        if (!(progress <= 0.0F)) {
            Producer provider = this.contentProvider;
            ScrollbarLayout layout = (ScrollbarLayout) provider.invoke();
            float height = Float.intBitsToFloat((int) (drawContext.h() & 0xFFFFFFFFL));
            float minThumb = scope.i0(32.0F);
            float scale = this.scale;
            // The minimum thumb length is i0(32.0F) times scale; a null thumb ends drawing.
            ThumbRect thumb = ScrollbarMetrics.thumbRect(layout, height, minThumb * scale);
            if (thumb != null) {
                float thumbHeight = thumb.height;
                float top = thumb.top;
                androidx.compose.runtime.State activeState = this.onDismiss;
                // The Boolean state doubles the thumb width, 8 versus 4 before scale, and picks
                // backgroundColor over a dimmed borderColor.
                float thumbWidth = scope.i0(((Boolean) activeState.getValue()).booleanValue() ? 8.0F : 4.0F) * scale;
                boolean active = (Boolean) activeState.getValue();
                long background = this.backgroundColor;
                long color;
                if (active) {
                    color = background;
                } else {
                    long border = this.borderColor;
                    // The dimmed colour takes ds0.c of the border times 0.6, and the final colour
                    // multiplies its ds0.c value by progress: 1.0 becomes 0.6, then progress 0.5
                    // gives 0.3.
                    color = ds0.b(ds0.c(border) * 0.6F, border);
                }
                float alpha = ds0.c(color);
                long thumbColor = ds0.b(((Number) progressState.getValue()).floatValue() * alpha, color);
                // Left x is the width minus the thumb width minus i0(2.0F), e.g. 400 - 8 - 2 =
                // 390; it is shifted into the high half, and topBits is masked so a negative top's
                // sign extension cannot overwrite it.
                long left = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.h() >> 32)) - thumbWidth - scope.i0(2.0F));
                int topBits = Float.floatToRawIntBits(top);
                long thumbSize = (long) Float.floatToRawIntBits(thumbWidth) << 32 | Float.floatToRawIntBits(thumbHeight) & 0xFFFFFFFFL;
                float radius = thumbWidth / 2.0F;
                pr1.w0(scope, thumbColor, left << 32 | topBits & 0xFFFFFFFFL, thumbSize,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL, null, 240);
                if ((Boolean) activeState.getValue()) {
                    Callback1 labelProvider = this.itemLabelProvider;
                    if (labelProvider != null) {
                        ScrollbarLayout current = (ScrollbarLayout) provider.invoke();
                        float center = thumbHeight / 2.0F + top;
                        ArrayList items = current.items;
                        ArrayList visible = new ArrayList<>();
                        int size = items.size();
                        int i = 0;
                        while (i < size) {
                            Object item = items.get(i);
                            i++;
                            ScrollbarItem entry = (ScrollbarItem) item;
                            // An item passes when its bottom edge, offset minus scrollOffset plus
                            // size, lies beyond the thumb centre: offset 300, scroll 250 and size
                            // 100 give 150, which is kept for a centre of 120.
                            if (entry.offset - current.scrollOffset + entry.size > center) {
                                visible.add(item);
                            }
                        }
                        // First item (in sorted order) that yields a label
                        Iterator iterator = xr0.f1(visible, new ItemOrderLambda((byte) 19)).iterator();
                        String label;
                        // The loop stops at the first non-null label; if every item yields null or
                        // none passed the filter, label ends null and no bubble is drawn.
                        do {
                            if (!iterator.hasNext()) {
                                label = null;
                                break;
                            }
                            label = (String) labelProvider.invoke(((ScrollbarItem) iterator.next()).key);
                        } while (label == null);
                        if (label != null) {
                            float inset = scope.i0(32.0F) * scale;
                            Object defaultStyle = f97.d;
                            long fontSize = ScrollbarMetrics.labelFontSize;
                            oe2 weight = oe2.I;
                            long labelColor = this.textColor;
                            f97 style = new f97(labelColor, fontSize, weight, null, 0L, null, null, 0, 0L, null, 0, 0, 16777208);
                            k87 text = q87.a(this.textMeasurer, label, style, 1004);
                            float bubbleHeight = scope.i0(56.0F);
                            long textSize = text.c;
                            float textWidth = (int) (textSize >> 32);
                            // The bubble is at least as wide as it is tall: with i0 results 56 and
                            // 14 and text 100 wide, the width is max(56, 128) = 128.
                            float bubbleWidth = Math.max(bubbleHeight, scope.i0(14.0F) * 2.0F + textWidth);
                            float right = Float.intBitsToFloat((int) (drawContext.h() >> 32)) - inset;
                            float halfHeight = bubbleHeight / 2.0F;
                            float maxTop = Float.intBitsToFloat((int) (drawContext.h() & 0xFFFFFFFFL)) - bubbleHeight;
                            // maxTop is floored at 0, so a bubble taller than the canvas gets
                            // bounds 0 and 0 rather than an upper bound below the lower one.
                            float bubbleTop = ue0.l(center - halfHeight, 0.0F, maxTop < 0.0F ? 0.0F : maxTop);
                            sf path = vf.a();
                            long firstCorner = (long) Float.floatToRawIntBits(halfHeight) << 32
                                    | Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL;
                            long secondCorner = (long) Float.floatToRawIntBits(halfHeight) << 32
                                    | Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL;
                            long lastCorner = (long) Float.floatToRawIntBits(halfHeight) << 32
                                    | Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL;
                            // The bubble's right edge sits inset from the canvas edge; the seventh
                            // corner argument is 0L while the other three use halfHeight.
                            sf.b(path, new s66(right - bubbleWidth, bubbleTop, right, bubbleTop + bubbleHeight, firstCorner, secondCorner, 0L, lastCorner));
                            pr1.P(scope, path, background, null, 60);
                            // Centres the text in the bubble using the high half of text.c as
                            // width and the low half as height, both read as ints.
                            i36.l(scope, text,
                                    (long) Float.floatToRawIntBits(right - bubbleWidth / 2.0F - textWidth / 2.0F) << 32
                                    | Float.floatToRawIntBits(bubbleTop + halfHeight - (int) (textSize & 0xFFFFFFFFL) / 2.0F) & 0xFFFFFFFFL,
                                    0.0F, 250);
                        }
                        // Returns as soon as a label provider exists, whether or not a bubble was
                        // drawn.
                        return unit;
                    }
                }
            }
        }

        return unit;
    }
}
