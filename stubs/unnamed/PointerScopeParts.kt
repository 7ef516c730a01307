// Stand-in: Compose UI's AwaitPointerEventScope and pointer helpers under the app's renamed names
// (Compose UI is not served; the UI stand-in's tree sends no pointer events). Offsets are packed as
// Compose packs them: x's float bits in the high word, y's in the low one.
package unnamed

import kotlin.math.sqrt

/** PointerEventPass: the pass a pointer event is read in. */
typealias PointerEventPass = InteractionMode

/** PointerInputChange. */
typealias PointerChange = TouchSample

/** AwaitPointerEventScope: awaitEvent gives the next pointer event, read in the pass. */
interface PointerScope {
    suspend fun awaitEvent(pass: PointerEventPass): TouchEvent
}

/** PointerId's equality. */
object LandingPage {
    @JvmStatic
    fun sameId(a: Long, b: Long): Boolean = a == b
}

/** Offset's arithmetic on packed offsets. */
object OffsetMath {
    private fun x(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

    private fun y(offset: Long): Float = Float.fromBits(offset.toInt())

    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = x(a) == x(b) && y(a) == y(b)

    @JvmStatic
    fun minus(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))

    /** The offset's distance from the origin. */
    @JvmStatic
    fun distance(offset: Long): Float = sqrt(x(offset) * x(offset) + y(offset) * y(offset))
}
