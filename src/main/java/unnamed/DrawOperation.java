/*
 * Holds one of two drawing callbacks, chosen by kind at construction, and runs it when invoked
 * with a draw scope. Kind 0 draws the node's content and then a text field decoration with the
 * given colours and style. Kind 1 treats its first BoundsRect as fractions of the canvas size and
 * dims the four bands around that area. It can also outline a second rect, and it draws
 * full-length guide lines with rounded handles on each edge. Each packed long holds two floats:
 * width or x in the high 32 bits, and height or y in the low 32 bits.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;

public final class DrawOperation implements Callback1 {
    /**
     * Picks the branch in invoke. The constructors set it to 0 for the text field form and 1 for
     * the bounds form, and the default branch handles 1.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * In the bounds form, offsetX is passed as the colour of the selection outline and offsetY as
     * the colour of the guide lines and handles. In the text field form, both go to drawTextField.
     */
    public final long offsetX;
    public final long offsetY;

    public DrawOperation(BoundsRect first, BoundsRect second, long offsetX, long offsetY) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public DrawOperation(TextFieldColors first, long offsetX, long offsetY, DrawStyle second) {
        kind = 0;
        this.first = first;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        Object part2 = second;
        Object part1 = first;
        switch (kind) {
            case 0: {
                TextFieldColors colors = (TextFieldColors) part1;
                DrawStyle style = (DrawStyle) part2;
                CanvasScope drawBehind = (CanvasScope) input;
                // Content is drawn first, so the text field decoration lands on top of it.
                drawBehind.drawContent();
                DrawScope.drawTextField(drawBehind, colors, offsetX, offsetY, 0.0f, style, 104);
                return unit;
            }
            default: {
                // Dims everything outside the bounds, then draws guide lines and handles along its edges.
                BoundsRect boundsRect = (BoundsRect) part1;
                BoundsRect boundsRect2 = (BoundsRect) part2;
                DrawScope drawWithContent = (DrawScope) input;
                // getClass() fails fast with a NullPointerException if the scope is null.
                drawWithContent.getClass();
                // Fractions become pixels by scaling with the canvas width (the high half of
                // getSize) or height (the low half). For example, on a 1000×500 canvas, left 0.2
                // and top 0.1 give 200 and 50.
                float left = boundsRect.left * Float.intBitsToFloat((int) (drawWithContent.getSize() >> 32));
                float right = Float.intBitsToFloat((int) (drawWithContent.getSize() >> 32)) * boundsRect.right;
                float top = Float.intBitsToFloat((int) (drawWithContent.getSize() & 4294967295L)) * boundsRect.top;
                float bottom = boundsRect.bottom * Float.intBitsToFloat((int) (drawWithContent.getSize() & 4294967295L));
                // A single colour, Black passed through ComposeColor.copy with 0.35, is shared by
                // all four dimming rectangles.
                long copy = ComposeColor.copy(0.35f, ComposeColor.Black);
                long fullWidthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawWithContent.getSize() >> 32)));
                // Top band: starts at the origin, spans the full width and is as tall as top.
                DrawScope.drawRect(drawWithContent, copy, 0L, Float.floatToRawIntBits(top) & 4294967295L | fullWidthBits << 32, 0.0f, null, 0, 120);
                long bottomOffset = Float.floatToRawIntBits(bottom) & 4294967295L;
                float fullWidth = Float.intBitsToFloat((int) (drawWithContent.getSize() >> 32));
                float remainingHeight = Float.intBitsToFloat((int) (drawWithContent.getSize() & 4294967295L)) - bottom;
                long fullWidthBits2 = Float.floatToRawIntBits(fullWidth);
                // Bottom band: starts at x 0 and y bottom and fills the remaining height. With a
                // canvas height of 500 and bottom 400, it is 100 pixels tall.
                DrawScope.drawRect(drawWithContent, copy, bottomOffset, Float.floatToRawIntBits(remainingHeight) & 4294967295L | fullWidthBits2 << 32, 0.0f, null, 0, 120);
                long topOffset = Float.floatToRawIntBits(top) & 4294967295L;
                float middleHeight = bottom - top;
                // Left band: lies between top and bottom, starts at x 0 and is left pixels wide.
                DrawScope.drawRect(drawWithContent, copy, topOffset,
                        (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(middleHeight) & 4294967295L, 0.0f,
                        null, 0, 120);
                // Right band: lies between top and bottom and runs from right to the canvas edge.
                // The four bands therefore do not overlap, and the area inside the bounds stays
                // undimmed.
                DrawScope.drawRect(drawWithContent, copy, (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 4294967295L,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawWithContent.getSize() >> 32)) - right) << 32
                        | Float.floatToRawIntBits(middleHeight) & 4294967295L, 0.0f, null, 0, 120);
                // The outline is optional, and a null second rect skips it. Its fractions are
                // scaled the same way as the bounds, and it is drawn with a stroke of 2 converted
                // by toPx.
                if (boundsRect2 != null) {
                    float selectionLeft = Float.intBitsToFloat((int) (drawWithContent.getSize() >> 32)) * boundsRect2.left;
                    float selectionTop = Float.intBitsToFloat((int) (drawWithContent.getSize() & 4294967295L)) * boundsRect2.top;
                    long selectionTopLeft = (long) Float.floatToRawIntBits(selectionLeft) << 32 | Float.floatToRawIntBits(selectionTop) & 4294967295L;
                    float selectionWidth = boundsRect2.width() * Float.intBitsToFloat((int) (drawWithContent.getSize() >> 32));
                    float selectionHeight = boundsRect2.height() * Float.intBitsToFloat((int) (drawWithContent.getSize() & 4294967295L));
                    long selectionSize = (long) Float.floatToRawIntBits(selectionWidth) << 32 | Float.floatToRawIntBits(selectionHeight) & 4294967295L;
                    StrokeStyle stroke = new StrokeStyle(drawWithContent.toPx(2.0f), 0.0f, 0, 0, null, 30);
                    DrawScope.drawRect(drawWithContent, offsetX, selectionTopLeft, selectionSize, 0.0f, stroke, 0, 104);
                }
                // Stroke width, handle length and handle thickness are converted to pixels by
                // toPx. Half the thickness is used both to centre a handle on its line and as its
                // corner radius, so the short ends are fully rounded.
                float strokeWidth = drawWithContent.toPx(2.0f);
                float handleLength = drawWithContent.toPx(28.0f);
                float handleThickness = drawWithContent.toPx(8.0f);
                float halfThickness = handleThickness / 2.0f;
                long cornerRadius = (long) Float.floatToRawIntBits(halfThickness) << 32 | Float.floatToRawIntBits(halfThickness) & 4294967295L;
                float centerY = (top + bottom) / 2.0f;
                float centerX = (left + right) / 2.0f;
                // Vertical pass: for left and then right, it draws a full-height line at x. It
                // also draws a handle handleThickness wide and handleLength tall, centred on x and
                // on the bounds' vertical midpoint.
                Iterator iterator = CollectionUtils.listOfOrEmpty(new Float[]{left, right}).iterator();
                long handleColor;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // handleColor is assigned before the exit test, so it is definitely set after
                    // the loop for use in the horizontal pass.
                    handleColor = offsetY;
                    if (!hasNext) {
                        break;
                    }
                    float x = ((Number) iterator.next()).floatValue();
                    long lineStart = (long) Float.floatToRawIntBits(x) << 32;
                    float height = Float.intBitsToFloat((int) (drawWithContent.getSize() & 4294967295L));
                    long xBits = Float.floatToRawIntBits(x);
                    DrawScope.drawLine(drawWithContent, handleColor, lineStart, Float.floatToRawIntBits(height) & 4294967295L | xBits << 32, strokeWidth, 0,
                            null, 496);
                    DrawScope.drawRoundRect(drawWithContent, handleColor,
                            (long) Float.floatToRawIntBits(x - halfThickness) << 32
                            | Float.floatToRawIntBits(centerY - handleLength / 2.0f) & 4294967295L,
                            (long) Float.floatToRawIntBits(handleThickness) << 32 | Float.floatToRawIntBits(handleLength) & 4294967295L,
                            cornerRadius, null, 240);
                }
                // Horizontal pass: for top and then bottom, it draws a full-width line at y and a
                // handle lying flat, centred on y and on the bounds' horizontal midpoint. For
                // example, with centerX 500 and a handle length of 28, the handle's left edge is
                // at 486.
                Iterator iterator1 = CollectionUtils.listOfOrEmpty(new Float[]{top, bottom}).iterator();
                while (iterator1.hasNext()) {
                    float y = ((Number) iterator1.next()).floatValue();
                    DrawScope.drawLine(drawWithContent, handleColor, Float.floatToRawIntBits(y) & 4294967295L,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawWithContent.getSize() >> 32))) << 32
                            | Float.floatToRawIntBits(y) & 4294967295L, strokeWidth, 0, null, 496);
                    DrawScope.drawRoundRect(drawWithContent, handleColor,
                            (long) Float.floatToRawIntBits(centerX - handleLength / 2.0f) << 32
                            | Float.floatToRawIntBits(y - halfThickness) & 4294967295L,
                            (long) Float.floatToRawIntBits(handleLength) << 32 | Float.floatToRawIntBits(handleThickness) & 4294967295L,
                            cornerRadius, null, 240);
                }
                return unit;
            }
        }
    }
}
