// Stand-in: kotlinx.coroutines' timeout internals (TimeoutCoroutine, DisposeOnCompletion and the
// delay's invokeOnTimeout are internal in the served library) under their renamed names: jb7 runs
// a block for at most f ms on behalf of the continuation e; when the time is up first its job is
// cancelled; gm1 disposes the timer once the coroutine completes; TimeoutTimer schedules the
// timeout (m83.E gives it for a context).
package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

class jb7(@JvmField val f: Long, @JvmField val e: Continuation<Any?>) : Continuation<Any?>, Runnable {
    @JvmField
    val job: CompletableJob = Job(e.context[Job])

    /** The block's context: the caller's, under this coroutine's job. */
    @JvmField
    val d: CoroutineContext = e.context + job

    override val context: CoroutineContext get() = d

    override fun resumeWith(result: Result<Any?>) {
        job.complete()
        e.resumeWith(result)
    }

    /** The time is up: the block is cancelled. */
    override fun run() {
        job.cancel(CancellationException("Timed out waiting for $f ms"))
    }
}

class gm1(private val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}

object TimeoutTimer {
    private val executor = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "timeouts").apply { isDaemon = true } }

    /** Runs the block after time ms, unless the handle is disposed first. */
    fun c(time: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val future = executor.schedule(block, time, TimeUnit.MILLISECONDS)
        return DisposableHandle { future.cancel(false) }
    }

    @JvmStatic
    fun onCompletion(coroutine: jb7, handler: gm1): DisposableHandle = coroutine.job.invokeOnCompletion(handler)
}
