package unnamed;

/** Part of the Compose UI stand-in: Compose UI's DrawScope, drawing on a draw context's canvas (the node tree itself draws nothing). */
public interface DrawScope extends Density {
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

    /** ColumnScope.weight(1f, fill) under the name the menus call it: the child takes the remaining height. */
    default Modifier fillRemaining(Modifier2 modifier, boolean fill) {
        return ((Modifier) modifier).with("weight", fill ? "fill" : "1");
    }
}
