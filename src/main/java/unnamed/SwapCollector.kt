/*
 * A context element under the session key holding a shared slot for the waiting continuation and a
 * store handle; start suspends until cancelled, which stops the handle.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class SwapCollector(
    val pending: AtomicReference<CancellableContinuation<*>?>,
    val handle: StoreHandle
) : CoroutineContext.Element {

    override val key: CoroutineContext.Key<*>
        get() = ContextKeys.session

    // Only ends by cancellation; starting a new one cancels the previous one.
    suspend fun start(request: SessionRequest): Nothing =
        suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { handle.stop() }
            // Swapping first cancels the previous waiter, stopping its handle, before the new
            // request starts.
            pending.getAndSet(cont)?.cancel()
            handle.start(request)
        }
}
