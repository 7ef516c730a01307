// Stand-in: a renamed manager that processes sync requests, each by its own process step.
package unnamed

import kotlin.coroutines.Continuation

class SyncManager private constructor() {
    fun process(request: SyncRequest, completion: Continuation<*>): Any? = request.process(completion)

    companion object {
        @JvmField
        val INSTANCE = SyncManager()
    }
}
