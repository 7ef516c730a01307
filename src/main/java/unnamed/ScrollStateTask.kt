package unnamed

import kotlinx.coroutines.CoroutineScope

class ScrollStateTask(
    val owner: Cree,
    val request: PressEvent,
    val variant: Byte,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Variants 0 and 1 both emit a release; 2 re-emits the press; others cancel.
        when (variant.toInt()) {
            0 -> owner.interactionSink?.emit(ReleaseEvent(request))
            1 -> owner.interactionSink?.emit(ReleaseEvent(request))
            2 -> owner.interactionSink?.emit(request)
            else -> owner.interactionSink?.emit(CancelEvent(request))
        }
    }
}
