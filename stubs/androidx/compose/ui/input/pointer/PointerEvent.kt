// Part of the Compose UI stand-in (Compose UI is not served): a pointer event with its changes, each
// pointer's id, position and pressed state now and before, and the passes an event is read in.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

enum class PointerEventPass { Initial, Main, Final }

data class PointerId(val value: Long)

class PointerInputChange(val id: PointerId, val position: Offset, val pressed: Boolean, val previousPressed: Boolean) {
    /** Whether a handler has taken this change. */
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>)
