// Stand-in: a renamed pending piece of work whose result a coroutine awaits (CoroutineStage kind 25).
package unnamed

import kotlin.coroutines.Continuation

interface PendingWork {
    fun await(completion: Continuation<*>): Any?
}
