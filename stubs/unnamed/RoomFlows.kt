// Stand-in: Room's createFlow (CoroutinesRoom / androidx.room.coroutines), over the stand-in
// database's invalidation tracker: the query runs at once and again after every write to one of
// the observed tables.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

object RoomFlows {
    @JvmStatic
    fun createFlow(db: e66, inTransaction: Boolean, tables: Array<String>, query: Function2<Any?, Any?, Any?>): Flow<Any?> =
        db.invalidationTracker.createFlow(*tables)
            .map { DatabaseCalls.performSuspending(db, true, inTransaction, query) }
            .flowOn(Dispatchers.IO)
}
