package unnamed;

/** Part of the Compose UI stand-in: Compose UI's DrawScope, drawing on a draw context's canvas (the node tree itself draws nothing). */
public interface DrawScope extends Density {
    /** ColumnScope.weight(modifier, 1f) as the code calls it on its scope: the rest of the parent's height. */
    static Modifier weight(DrawScope scope, Modifier modifier) {
        return (modifier == null ? Modifier.b : modifier).then(new WeightHolder(1.0F, true));
    }

    long getSize();

    DrawContext getDrawContext();

    /** drawImage(image, srcOffset, srcSize, dstOffset, dstSize, …): the image part scaled into the destination. */
    static void drawImage(DrawScope scope, BitmapHolder2 image, long srcOffset, long srcSize, long dstOffset, long dstSize,
            float alpha, Object colorFilter, int blendMode, int filterQuality, int defaults) {
        if ((defaults & 4) != 0) {
            srcSize = (long) image.bitmap.getWidth() << 32 | image.bitmap.getHeight() & 0xFFFFFFFFL;
        }
        if ((defaults & 16) != 0) {
            dstSize = srcSize;
        }
        scope.getDrawContext().getCanvas().drawPathBounds(image, srcOffset, srcSize, dstOffset, dstSize, new PaintHolder(new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG)));
    }

    /**
     * drawRect(color, topLeft, size, alpha, style, blendMode): mask bit 2 leaves topLeft at 0, 4 the
     * size at the rest of the scope, 8 alpha at 1 and 16 the style at a fill. CanvasAdapter's
     * drawOval is the canvas call that draws a rectangle.
     */
    static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, Object style, int blendMode, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = remaining(scope.getSize(), topLeft);
        }
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        scope.getDrawContext().getCanvas().drawOval(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size), paint(color, (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 ? null : style, 0f));
    }

    /** drawRect(brush, topLeft, size, alpha, style): the rectangle in a solid brush's colour. */
    static void drawTextField(DrawScope scope, TextFieldColors brush, long topLeft, long size, float alpha, Object style, int mask) {
        drawRect(scope, brush.value, topLeft, size, alpha, style, 0, mask);
    }

    /** drawLine(color, start, end, strokeWidth, cap, pathEffect): mask bit 8 leaves the width a hairline. */
    static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int mask) {
        scope.getDrawContext().getCanvas().drawLine(start, end, paint(color, 1f, null, (mask & 8) != 0 ? 0f : strokeWidth));
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style): mask bits as drawRect's, 8 the radius at 0, 16 the style at a fill. */
    static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = remaining(scope.getSize(), topLeft);
        }
        if ((mask & 8) != 0) {
            cornerRadius = 0L;
        }
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        scope.getDrawContext().getCanvas().drawRoundRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size), Float.intBitsToFloat((int) (cornerRadius >> 32)),
                Float.intBitsToFloat((int) cornerRadius), paint(color, 1f, (mask & 16) != 0 ? null : style, 0f));
    }

    /** drawCircle(color, radius, center, style): mask bit 16 leaves the style at a fill. */
    static void drawCircle(DrawScope scope, long color, float radius, long center, Object style, int mask) {
        scope.getDrawContext().getCanvas().drawCircle(radius, center, paint(color, 1f, (mask & 16) != 0 ? null : style, 0f));
    }

    /** drawPath(path, color, style): mask bit 8 leaves the style at a fill. */
    static void drawPath(DrawScope scope, PathBuilder path, long color, Object style, int mask) {
        scope.getDrawContext().getCanvas().drawImage(new PathWrapper(path.path), paint(color, 1f, (mask & 8) != 0 ? null : style, 0f));
    }

    /** The size from offset to the far corner of size (both packed as two floats). */
    private static long remaining(long size, long offset) {
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float height = Float.intBitsToFloat((int) size) - Float.intBitsToFloat((int) offset);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }

    /** A paint of the colour (sRGB ARGB in the high word) and alpha; a StrokeStyle or a line width strokes. */
    private static PaintHolder paint(long color, float alpha, Object style, float lineWidth) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        if (style instanceof StrokeStyle) {
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(((StrokeStyle) style).width);
        } else if (lineWidth > 0f) {
            paint.setStrokeWidth(lineWidth);
        }
        return new PaintHolder(paint);
    }

    /** ColumnScope.weight(1f, fill) under the name the menus call it: the child takes the remaining height. */
    default Modifier fillRemaining(Modifier2 modifier, boolean fill) {
        return ((Modifier) modifier).with("weight", fill ? "fill" : "1");
    }

    /** ColumnScope.weight(1f) on modifier under the name the page grid calls it: the grid takes the column's remaining height. */
    static Modifier attach(DrawScope scope, Modifier modifier) {
        return (modifier == null ? Modifier.b : modifier).with("weight", "fill");
    }
}
