// Stand-in: WorkManager's future helpers as CallbackToFutureAdapter resolvers (executeAsync runs a
// block on an executor, launchFuture (kind 7) runs a suspend block in a scope), over Guava's
// SettableFuture; cancelling the future cancels the launched job.
package unnamed

import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class FutureResolver(private val target: Any?, private val mode: Any?, private val block: Any?, private val kind: Byte = 0) {
    @Suppress("UNCHECKED_CAST")
    fun attach(future: SettableFuture<Any?>) {
        if (kind.toInt() == 7) {
            val body = block as Function2<Any?, Any?, Any?>
            val job = (target as CoroutineScope).launch(start = mode as CoroutineStart) {
                try {
                    future.set(suspendCoroutineUninterceptedOrReturn<Any?> { body.invoke(this, it) })
                } catch (t: Throwable) {
                    future.setException(t)
                }
            }
            future.addListener({ if (future.isCancelled) job.cancel() }, MoreExecutors.directExecutor())
        } else {
            (target as Executor).execute {
                if (!future.isCancelled) {
                    try {
                        future.set((block as Function0<Any?>?)?.invoke())
                    } catch (t: Throwable) {
                        future.setException(t)
                    }
                }
            }
        }
    }
}
