/*
 * Wraps an Android Bitmap as an Image. Size and byte count are read from the bitmap, drawing
 * paints it unscaled at the canvas origin, and equality and hashing depend only on the wrapped
 * bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapImage implements Image {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public final long getByteCount() {
        return PlatformCompat.allocationSize(this.bitmap);
    }

    @Override
    public final boolean isOpaque() {
        // Always reported as opaque, whatever the bitmap's alpha or pixel format.
        return true;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapImage)) {
            return false;
        }
        return ObjectUtils.equal(this.bitmap, ((BitmapImage) obj).bitmap);
    }

    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), which folds in the fixed shareable=true shown by
        // toString; a null bitmap throws NullPointerException here.
        return this.bitmap.hashCode() * 31 + 1231;
    }

    @Override
    public final String toString() {
        return "BitmapImage(bitmap=" + this.bitmap + ", shareable=true)";
    }
}
