// Stand-in: kotlinx.coroutines helpers under the app's renamed names, handed on to the served
// library: CompletableDeferred (CompletableSignal, Signals.create), Mutex (AsyncLock),
// withTimeoutOrNull (Timeouts) and delay (Delays).
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

typealias CompletableSignal<T> = CompletableDeferred<T>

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
