package unnamed

import android.util.Size

/** An image's size in pixels read from its bytes (BookInfoProvider's cover check), or null when they do not decode. */
object ImageProbe {
    fun readSize(bytes: ByteArray): Size? =
        WebUtils.decodeImageBounds(bytes)?.let { Size(it.a as Int, it.b as Int) }
}
