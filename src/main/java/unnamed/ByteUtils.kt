package unnamed

import com.obvivan.io.AndroidTiff

/** TIFF images, which BitmapFactory can't decode: recognised by their header, read by AndroidTiff. */
object ByteUtils {
    /** "II*\0" (little-endian) or "MM\0*" (big-endian). */
    @JvmStatic
    fun isCustomFormat(bs: ByteArray): Boolean = bs.size >= 4 &&
        (bs[0] == 'I'.code.toByte() && bs[1] == 'I'.code.toByte() && bs[2].toInt() == 42 && bs[3].toInt() == 0 ||
            bs[0] == 'M'.code.toByte() && bs[1] == 'M'.code.toByte() && bs[2].toInt() == 0 && bs[3].toInt() == 42)

    /** Width and height of the image, or null. */
    @JvmStatic
    fun readSize(bs: ByteArray, page: Int): Pair<Int, Int>? =
        AndroidTiff.readSize(bs, page)?.let { Pair(it.a as Int, it.b as Int) }

    /** The pixels of the image, subsampled by sample. */
    @JvmStatic
    fun decodePixels(bs: ByteArray, sample: Int, page: Int): DecodedImage? = AndroidTiff.decode(bs, sample, page)
}
