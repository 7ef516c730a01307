package unnamed

import android.graphics.Bitmap

/** A rendered page tile and its pixels (read once from the bitmap, written back after changes). */
class PixelBuffer(@JvmField val bitmap: Bitmap) {
    @JvmField val pixels: IntArray = IntArray(bitmap.width * bitmap.height).also {
        bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    }

    fun pixels(): IntArray = pixels

    fun release() = bitmap.recycle()

    fun recycle() = release()

    /** The tile as an image the composition draws. */
    fun toBitmapHolder(): ue = ue(bitmap)
}
