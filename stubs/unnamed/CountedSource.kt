// Stand-in: a renamed holder of a source that is asked, suspending, for a count of items
// (CoroutineStage kind 1 requests one).
package unnamed

import kotlin.coroutines.Continuation

interface CountedSource {
    val source: Source

    interface Source {
        fun request(count: Int, completion: Continuation<*>): Any?
    }
}
