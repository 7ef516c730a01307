/*
 * Applies a suspend transform to the store's current snapshot value on the given dispatcher, and
 * writes the result back only if it differs.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class DataStoreUpdate(private val store: FlowProvider,
                      private val dispatcher: CoroutineContext,
                      private val transform: suspend (Any?) -> Any?) {
    suspend fun run(): Any? {
        val snap = store.readSnapshot(true, SnapshotRead(store))
        val next = withContext(dispatcher) { transform.invoke(snap.value) }
        // A changed hash means the transform mutated the snapshot value in place; a null value
        // counts as hash 0.
        check((snap.value?.hashCode() ?: 0) == snap.hash) {
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
        }
        if (snap.value != next) {
            store.writeValue(next, true)
        }
        return next
    }
}
