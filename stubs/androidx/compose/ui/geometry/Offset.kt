// Stand-in: Compose UI's geometry Offset (Compose UI is not served here): a point or a distance in pixels.
package androidx.compose.ui.geometry

import kotlin.math.sqrt

data class Offset(val x: Float, val y: Float) {
    /** Both coordinates in one long (x in the high bits), as Compose packs them (see PackedOffset). */
    val packedValue: Long
        get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    fun getDistance(): Float = sqrt(x * x + y * y)

    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)

    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)

    operator fun times(factor: Float) = Offset(x * factor, y * factor)

    companion object {
        val Zero = Offset(0f, 0f)
    }
}
