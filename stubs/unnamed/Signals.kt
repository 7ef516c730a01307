// Stand-in: kotlinx.coroutines helpers under the app's renamed names, handed on to the served
// library: CompletableDeferred (CompletableSignal, Signals.create, PendingResult; Deferred as ConnectionState), Mutex (AsyncLock),
// withTimeoutOrNull (Timeouts), TimeoutCancellationException (CallTimeoutException) and delay (Delays).
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

typealias CompletableSignal<T> = CompletableDeferred<T>

typealias PendingResult<T> = CompletableDeferred<T>

typealias ConnectionState<T> = kotlinx.coroutines.Deferred<T>

typealias CallTimeoutException = kotlinx.coroutines.TimeoutCancellationException

object Signals {
    fun <T> create(): CompletableDeferred<T> = CompletableDeferred()
}

class AsyncLock : Mutex by Mutex()

object Timeouts {
    suspend fun <T> withTimeoutOrNull(millis: Long, block: suspend CoroutineScope.() -> T): T? =
        kotlinx.coroutines.withTimeoutOrNull(millis, block)
}

object Delays {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
