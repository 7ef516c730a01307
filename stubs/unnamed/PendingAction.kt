// Stand-in: a renamed suspending action that CoroutineStage kind 10 performs.
package unnamed

import kotlin.coroutines.Continuation

interface PendingAction {
    fun perform(completion: Continuation<*>): Any?
}
