// Stand-in: Compose UI's AwaitPointerEventScope and pointer helpers under the app's renamed names,
// with foundation's press and release waits and the scope's timeout (Compose UI is not served; the UI
// stand-in's tree sends no pointer events). Offsets are packed as
// Compose packs them: x's float bits in the high word, y's in the low one.
package unnamed

import kotlin.math.sqrt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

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

/** ViewConfiguration: the long-press timeout a gesture reads. */
val PointerScope.viewConfig: tt7
    get() = tt7()

/** awaitFirstDown: the first change of the event whose pointers all went down. */
suspend fun PointerScope.awaitPress(pass: PointerEventPass = PointerEventPass.Main): TouchSample {
    while (true) {
        val changes = awaitEvent(pass).changes
        if (changes.isNotEmpty() && changes.all { it.pressed && !it.previousPressed && !it.isConsumed() }) return changes[0]
    }
}

/** waitForUpOrCancellation: the change of the event whose pointers all went up; null once a change was consumed. */
suspend fun PointerScope.awaitRelease(pass: PointerEventPass = PointerEventPass.Main): TouchSample? {
    while (true) {
        val changes = awaitEvent(pass).changes
        if (changes.isNotEmpty() && changes.all { !it.pressed && it.previousPressed && !it.isConsumed() }) return changes[0]
        if (changes.any { it.isConsumed() }) return null
    }
}

/** PointerEventTimeoutCancellationException: a pointer scope's wait outlasted its time. */
class PointerTimeoutException(time: Long) : CancellationException("Timed out waiting for $time ms")

/** withTimeout in a pointer scope: the block's result, or PointerTimeoutException once [time] ms have passed. */
suspend fun <T> PointerScope.withinTimeout(time: Long, block: suspend PointerScope.() -> T): T =
    try {
        withTimeout(time) { block() }
    } catch (e: TimeoutCancellationException) {
        throw PointerTimeoutException(time)
    }
