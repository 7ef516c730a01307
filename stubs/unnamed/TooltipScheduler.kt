// Stand-in: Material 3's TooltipState (not served) under the name its long-press handler (SeekLoopTask) gives
// it: schedule shows the tooltip while the press lasts and then for a tooltip's duration; with the tooltip's
// hover handler, the pointer input scope the handlers run in, and foundation's awaitEachGesture and drag.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow

class TooltipScheduler {
    /** Whether the tooltip shows. */
    val isVisible = MutableStateFlow(false)

    /** Shows the tooltip until [pressed] is false and 1.5 s more have passed (or the caller is cancelled). */
    suspend fun schedule(pressed: StateFlow<Boolean>) {
        isVisible.value = true
        try {
            pressed.first { !it }
            delay(1500L)
        } finally {
            isVisible.value = false
        }
    }
}

/** The tooltip's hover handler: a pointer that enters the anchor shows the tooltip, until it leaves and 1.5 s more. */
class ReadLoopTask(
    private val scope: CoroutineScope,
    private val tooltip: TooltipScheduler,
    completion: Continuation<*>?,
) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(pointer: PointerScope) {
        val hovering = MutableStateFlow(false)
        while (true) {
            when (pointer.awaitEvent(PointerEventPass.Main).eventType.toInt()) {
                4 -> if (!hovering.value) {
                    hovering.value = true
                    scope.launch { tooltip.schedule(hovering) }
                }
                5 -> hovering.value = false
            }
        }
    }
}

/** PointerInputScope under the name the tooltip's handlers give it: runs a handler where it awaits the node's pointer events. */
interface PointerInputHost {
    suspend fun <R> execute(block: suspend (PointerScope) -> R): R
}

/** awaitEachGesture: runs the long-press handler for each gesture, one after the other, until cancelled; and drag. */
object PointerGestures {
    /** drag: hands each move of the pointer to [onDrag] until it lifts (true) or leaves the event (false). */
    @JvmStatic
    suspend fun drag(scope: PointerScope, pointerId: Long, onDrag: ValueEmitter): Boolean {
        while (true) {
            val change = scope.awaitEvent(PointerEventPass.Main).changes.firstOrNull { it.id == pointerId } ?: return false
            if (!change.pressed) return true
            if (change.offset != change.previousPosition) onDrag(change)
        }
    }

    suspend fun collectFlowWith(host: PointerInputHost, handler: SeekLoopTask) {
        while (true) {
            currentCoroutineContext().ensureActive()
            host.execute { handler(it) }
        }
    }
}
