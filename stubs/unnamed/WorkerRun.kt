// Stand-in: WorkManager's WorkerWrapper (an AAR, not served) as SuspendTask kind 18 runs one worker:
// the wrapper's spec, context and configuration, the foreground switch of expedited work and the
// wait for the worker's future.
package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import java.util.concurrent.Executor
import java.util.concurrent.Future
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WorkConfiguration(@JvmField val executor: Executor)

class WorkRunner(@JvmField val spec: WorkSpecRow, @JvmField val context: Context, @JvmField val configuration: WorkConfiguration)

/** Moves a worker into the foreground (the host shows its notification). */
fun interface ForegroundUpdater {
    fun setForeground(context: Context, id: String?)
}

/** Puts expedited work in the foreground before it starts. */
class ForegroundLambda(
    private val worker: ListenableWorker,
    private val spec: WorkSpecRow,
    private val updater: ForegroundUpdater,
    private val context: Context,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updater.setForeground(context, spec.id)
    }
}

object WorkerWrappers {
    const val TAG = "WorkerWrapper"

    /** The worker's result once its future is done (waited for on the calling thread). */
    @JvmStatic
    fun awaitFuture(future: Future<*>, worker: ListenableWorker, completion: Continuation<*>): Any? = future.get()
}
