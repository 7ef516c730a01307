// Stand-in: kotlinx.coroutines' Semaphore (ph6) and Compose foundation's tap gesture parts (jh5 the
// press scope, b37 the block run for each gesture, PressCallback its onPress) under their renamed names; foundation is not
// served and the node tree sends no pointer events, so a gesture is one awaited event.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Semaphore

class ph6(permits: Int) : Semaphore by Semaphore(permits)

/** The press scope of a tap gesture: whether the press was released. */
class jh5(@JvmField val scope: PointerInputScope) {
    @JvmField var released = false
}

/** A tap gesture's onPress: handed the press scope and where the press went down (ScheduledEmitter runs it). */
fun interface PressCallback {
    suspend fun onEvent(scope: jh5, position: PackedOffset)
}

/** One tap gesture: the press goes to onPress, the event to onTap. */
class b37(
    private val scope: Any?,
    private val pressScope: jh5,
    private val onDoubleTap: Function1<Any?, Any?>?,
    private val onLongPress: Function1<Any?, Any?>?,
    private val onPress: Function3<Any?, Any?, Any?, Any?>?,
    private val onTap: Function1<Any?, Any?>?,
    completion: Continuation<*>?,
) : TaskLambda() {
    override suspend fun run(scope: Any?): Any? {
        val event = (scope as AwaitPointerEventScope).awaitPointerEvent()
        pressScope.released = true
        onTap?.invoke(event)
        return Unit
    }
}
