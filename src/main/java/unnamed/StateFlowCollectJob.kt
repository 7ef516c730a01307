/*
 * Pointer-input handlers, chosen by kind. Kind 0 follows one finger. It records the first down,
 * then on each Main-pass event keeps the same pointer while it is pressed and switches to another
 * pressed pointer when it lifts. It clears the id once no pointer is pressed. Any other kind
 * treats target as a press callback: it reports the press position and consumes both the press and
 * its release.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

class StateFlowCollectJob(
    private val target: Any,
    private val kind: Byte,
) {
    suspend fun AwaitPointerEventScope.run() {
        when (kind.toInt()) {
            0 -> {
                val item = target as FlowTarget
                // requireUnconsumed = false lets a down already consumed by another handler still
                // start tracking.
                val touchSample = awaitFirstDown(requireUnconsumed = false)
                item.pointerId = touchSample.id
                item.position = touchSample.position
                while (true) {
                    val list: List<PointerInputChange> = awaitPointerEvent(PointerEventPass.Main).changes
                    val arrayList = ArrayList<PointerInputChange>(list.size)
                    for (next in list) {
                        if (next.pressed) {
                            arrayList.add(next)
                        }
                    }
                    var touchEvent: PointerInputChange? = null
                    for (next2 in arrayList) {
                        if (next2.id == item.pointerId) {
                            touchEvent = next2
                            break
                        }
                    }
                    // fall back to another pressed pointer when the tracked one was lifted
                    val touchEvent3 = touchEvent ?: arrayList.firstOrNull()
                    touchEvent3?.let {
                        item.pointerId = it.id
                        item.position = it.position
                    }
                    // The check comes after the update, so the final event with nothing pressed
                    // leaves position at the last pressed location.
                    if (arrayList.isEmpty()) {
                        break
                    }
                }
                // no pressed pointer is left
                item.pointerId = PointerId(-1L)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val item2 = target as (Offset) -> Unit
                val touchSample = awaitPress()
                touchSample.consume()
                item2(touchSample.position)
                val touchSample2 = waitForUpOrCancellation(PointerEventPass.Main)
                // waitForUpOrCancellation returns null when the gesture is cancelled, and then
                // there is nothing to consume.
                touchSample2?.consume()
            }
        }
    }
}
