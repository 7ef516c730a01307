// Stand-in: a renamed source (from the DI container) that loads the items ItemCache holds.
package unnamed

import kotlin.coroutines.Continuation

interface ItemSource {
    fun loadAll(completion: Continuation<*>): Any?
}
