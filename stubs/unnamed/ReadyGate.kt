// Stand-in part of Session2 (see there): a gate that opens once, when the session's resource is ready.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class ReadyGate {
    private val ready = CompletableDeferred<Unit>()

    fun open() {
        ready.complete(Unit)
    }

    suspend fun awaitReady() {
        ready.await()
    }
}
