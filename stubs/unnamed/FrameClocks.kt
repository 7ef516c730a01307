// Stand-in: the Compose runtime's frame clock lookup (the MonotonicFrameClock of a coroutine
// context, renamed in the app). A context without a clock (no composition drives it here) gets one
// that waits one 60 Hz frame and reports the time.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object FrameClocks {
    @JvmStatic
    fun of(context: CoroutineContext): FrameClock = FrameClock(context[MonotonicFrameClock] ?: FrameTimer)
}

class FrameClock(private val clock: MonotonicFrameClock) {
    /** Suspends until the next frame and runs onFrame with its time in nanoseconds. */
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)

    /** awaitFrame for a coroutine step that passes its continuation: the result, or COROUTINE_SUSPENDED. */
    fun next(continuation: kotlin.coroutines.Continuation<Any?>, onFrame: (Long) -> Any?): Any? =
        (suspend { awaitFrame(onFrame) }).startCoroutineUninterceptedOrReturn(continuation)
}

private object FrameTimer : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        kotlinx.coroutines.delay(16L)
        return onFrame(System.nanoTime())
    }
}
