// Stand-in: the body of Compose's SessionMutex.withSessionCancellingPrevious under its renamed name
// (kind 3, the one ScopedRunner starts): the running session is cancelled and awaited, then block
// runs as the current one, which is cleared when it ends.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CoroutineTask3(
    private val runner: ScopedRunner,
    private val block: Callback1,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val session = scope.coroutineContext[Job]
        (runner.pendingRef.getAndSet(session) as Job?)?.cancelAndJoin()
        try {
            return suspendCoroutineUninterceptedOrReturn { block.invoke(it) }
        } finally {
            runner.pendingRef.compareAndSet(session, null)
        }
    }
}
