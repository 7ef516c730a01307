// Stand-in: Compose UI's pointer scope as the reader's page gesture (FlingCoroutine) reads it, under the app's
// renamed names (Compose UI is not served; the UI stand-in's tree sends no pointer events): the passes, an
// event's changes with their time and packed position, the first press, a wait with a time limit, the view
// configuration and the screen density; kotlin's ArrayDeque (Deque) and Offset's arithmetic on PackedOffset.
package unnamed

import android.content.res.Resources
import android.util.DisplayMetrics
import kotlinx.coroutines.withTimeoutOrNull

/** PointerEventPass under the name the page gesture uses. */
enum class PointerPass { Initial, Main, Final }

typealias Deque<T> = ArrayDeque<T>

/** PointerInputChange as the page gesture reads it: a view of the scope's change. */
class PointerSample(private val sample: TouchSample) {
    val id: Long
        get() = sample.id
    val pressed: Boolean
        get() = sample.pressed
    val uptimeMillis: Long
        get() = sample.uptime
    val position: PackedOffset
        get() = PackedOffset(sample.offset)

    fun consume() = sample.consume()
}

/** PointerEvent: the changes of one event. */
class PointerFrame(val changes: List<PointerSample>)

suspend fun PointerScope.awaitEvent(pass: PointerPass): PointerFrame =
    PointerFrame(awaitEvent(InteractionMode.valueOf(pass.name)).changes.map { PointerSample(it) })

/** awaitFirstDown: the first change of the event whose pointers all went down. */
suspend fun PointerScope.awaitFirstPress(): PointerSample = PointerSample(awaitPress())

/** withTimeoutOrNull in a pointer scope: the block's result, or null once [time] ms have passed. */
suspend fun <T> PointerScope.awaitWithin(time: Long, block: suspend PointerScope.() -> T): T? =
    withTimeoutOrNull(time) { block() }

val PointerScope.gestureConfig: tt7
    get() = tt7()

val PointerScope.densityInfo: DisplayMetrics
    get() = Resources.getSystem().displayMetrics

operator fun PackedOffset.plus(other: PackedOffset): PackedOffset = PackedOffset(PackedOffset.plus(packedValue, other.packedValue))

operator fun PackedOffset.minus(other: PackedOffset): PackedOffset = PackedOffset(PackedOffset.minus(packedValue, other.packedValue))

fun PackedOffset.distance(): Float = PackedOffset.distance(packedValue)

/** A point of the node in window coordinates (the root is the window). */
fun Projection.toWindow(position: PackedOffset): PackedOffset = PackedOffset(toRoot(position.packedValue))
