package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SeekLoopTask(
    val scope: CoroutineScope,
    val errorHandler: TooltipScheduler,
) {
    /** The form its callers build it in (the continuation of the compiled lambda, unused). */
    constructor(scope: CoroutineScope, errorHandler: TooltipScheduler, completion: Continuation<*>?) : this(scope, errorHandler)

    suspend operator fun invoke(pointer: PointerScope) {
        val sampleFlow = MutableStateFlow(false)
        val target = pointer.viewConfig.longPressTimeout
        val mode = InteractionMode.Initial
        val down = pointer.awaitPress()
        // Only pointer types 1 and 3 are tracked; any other ends the gesture here
        if (down.pointerType != 1.toByte() && down.pointerType != 3.toByte()) return

        try {
            try {
                // A release before the long-press timeout returns normally, so the scheduler is
                // never started.
                pointer.withinTimeout(target) { pointer.awaitRelease(mode) }
            } catch (e: PointerTimeoutException) {
                // Held past the timeout: notify, then wait for the release and consume it
                sampleFlow.value = true
                scope.launch(start = CoroutineStart.UNDISPATCHED) { errorHandler.schedule(sampleFlow) }
                pointer.awaitRelease(mode)?.consume()
            }
        } finally {
            // Runs on every exit, including cancellation, so the flow handed to the scheduler ends
            // false however the gesture ends.
            sampleFlow.value = false
        }
    }
}
