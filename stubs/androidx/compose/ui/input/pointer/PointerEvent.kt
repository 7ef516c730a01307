// Part of the Compose UI stand-in (Compose UI is not served): a pointer event with its changes, each
// pointer's id, position and pressed state now and before, how far it moved, a wheel's scroll, the event's type, and the passes an event is read in.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

enum class PointerEventPass { Initial, Main, Final }

data class PointerId(val value: Long)

class PointerInputChange(
    val id: PointerId,
    val position: Offset,
    val pressed: Boolean,
    val previousPressed: Boolean,
    /** How far a scroll wheel moved with this change (zero for other pointers). */
    val scrollDelta: Offset = Offset.Zero,
    /** Where the pointer was at the event before (where it is, unless it moved). */
    val previousPosition: Offset = position,
) {
    /** Whether a handler has taken this change. */
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

/** How far the pointer moved since the event before (zero once the change was consumed). */
fun PointerInputChange.positionChange(): Offset = if (isConsumed) Offset.Zero else position - previousPosition

/** What kind of event a pointer event is. */
enum class PointerEventType { Unknown, Press, Release, Move, Enter, Exit, Scroll }

class PointerEvent(val changes: List<PointerInputChange>, val type: PointerEventType = PointerEventType.Unknown)
