// Stand-in: Compose UI's AndroidUiDispatcher under a renamed name: runs tasks through the main-thread
// handler, and its frame clock M runs each frame callback on the Choreographer's next frame
// (the app's FrameCallbackResumer).
package unnamed

import android.os.Handler
import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

class vi(val choreographer: Choreographer, val handler: Handler) : CoroutineDispatcher() {
    @JvmField
    val M: MonotonicFrameClock = object : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
            suspendCancellableCoroutine { continuation ->
                val callback = FrameCallbackResumer(continuation, this, onFrame)
                choreographer.postFrameCallback(callback)
                continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
            }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
