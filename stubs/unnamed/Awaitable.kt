// Stand-in: a renamed object that a coroutine waits on until it is done (CoroutineStage kind 8).
package unnamed

import kotlin.coroutines.Continuation

interface Awaitable {
    fun awaitDone(arg: Any?, completion: Continuation<*>): Any?
}
