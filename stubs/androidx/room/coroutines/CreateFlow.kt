// Stand-in: Room's createFlow (androidx.room.coroutines; Room is not served here): the query runs on
// the database's connection at once and again after each write to one of the tables.
package androidx.room.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.Database
import unnamed.e66

fun <R> createFlow(db: e66, inTransaction: Boolean, tableNames: Array<String>, block: (Database) -> R): Flow<R> =
    db.invalidationTracker.createFlow(*tableNames).map { db.perform(true, inTransaction, block) }.flowOn(Dispatchers.IO)
