// Stand-in: a renamed request that SyncManager processes (CoroutineStage kind 27).
package unnamed

import kotlin.coroutines.Continuation

interface SyncRequest {
    fun process(completion: Continuation<*>): Any?
}
