/*
 * Handles a drag on a scrollbar thumb. After the first down in the initial pass, it accepts the
 * press only near the right edge and over the thumb rectangle. It then follows that pointer and
 * reports the item and offset under the thumb's top on every event. runningState stays true for
 * the length of the drag and is reset in finally, whether the loop ends by break, by an exception
 * or by cancellation. Each callback is launched in scope, so the pointer loop never waits for it.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SnapTracker(
    private val mapSupplier: () -> ScrollbarLayout,
    private val scale: Float,
    private val scope: CoroutineScope,
    private val enabledState: State<Float>,
    private val runningState: MutableState<Boolean>,
    private val callback: suspend (Int, Int) -> Unit
) {
    suspend fun AwaitPointerEventScope.run() {
        val targetEvent = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        // A value of 0 or below turns the gesture off before anything is consumed.
        if (enabledState.value <= 0f) return
        val snapPoint = ScrollbarMetrics.thumbRect(mapSupplier(), size.height.toFloat(), 32.dp.toPx() * scale) ?: return
        val length = snapPoint.height
        val start = snapPoint.top
        val margin = 16.dp.toPx() * scale
        val position = targetEvent.position
        // A drag only starts near the right edge and on the thumb, widened by the margin
        val inBounds = position.x >= size.width - 32.dp.toPx() * scale &&
                position.y >= start - margin &&
                position.y <= start + length + margin
        if (!inBounds) return
        // A press inside the margin but above the thumb counts as grabbing its top. For example,
        // start 200 and y 190 give 0 instead of -10.
        val clampedOffset = (position.y - start).coerceIn(0f, length)
        targetEvent.consume()
        runningState.value = true
        try {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                // The drag ends when the tracked pointer no longer appears in an event.
                val loop = event.changes.firstOrNull { it.id == targetEvent.id } ?: break
                loop.consume()
                if (!loop.pressed) break

                // The rectangle is rebuilt on every event from a fresh mapSupplier result, and the
                // drag stops if none is returned.
                val snapped = ScrollbarMetrics.thumbRect(mapSupplier(), size.height.toFloat(), 32.dp.toPx() * scale) ?: break
                val (index, offset) = snapped.itemAt(loop.position.y - clampedOffset)
                scope.launch { callback(index, offset) }
            }
        } finally {
            runningState.value = false
        }
    }
}
