/*
 * Emits a pointer event on owner's interactionSink, chosen by variant: 0 and 1 wrap request in
 * ReleaseEvent, 2 sends it unchanged, and any other value wraps it in CancelEvent. With no sink,
 * nothing is sent.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScrollStateTask(
    val owner: Cree,
    val request: PressEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> owner.interactionSink?.emit(ReleaseEvent(request))
            1 -> owner.interactionSink?.emit(ReleaseEvent(request))
            2 -> owner.interactionSink?.emit(request)
            else -> owner.interactionSink?.emit(CancelEvent(request))
        }
    }
}
