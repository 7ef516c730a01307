// Stand-in: WorkManager's launchFuture (a coroutine whose result completes a future) under the
// app's renamed names, on kotlinx.coroutines and Guava's SettableFuture.
package unnamed

import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

typealias ScopeHandle = CoroutineScope

/** The future the coroutine completes. */
class TaskSignal {
    @JvmField val future: SettableFuture<Any?> = SettableFuture.create()
}

/** The coroutine body: the block's result, failure or cancellation completes the signal. */
class TaskBody(private val block: Any?, private val signal: TaskSignal, continuation: Any?, @JvmField val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            signal.future.set(Fn.call(block, scope))
        } catch (e: CancellationException) {
            signal.future.cancel(false)
        } catch (t: Throwable) {
            signal.future.setException(t)
        }
    }
}

/** On the job's completion: a cancelled job cancels the future, a failed one fails it. */
class TaskCompletion(private val signal: TaskSignal, @JvmField val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause is CancellationException) signal.future.cancel(false)
        else if (cause != null) signal.future.setException(cause)
    }
}

/** The future with the job that completes it. */
class TaskBinding(@JvmField val signal: TaskSignal, @JvmField val job: Job, @JvmField val kind: Byte)
