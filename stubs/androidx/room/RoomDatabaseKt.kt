// Stand-in: Room's withTransaction extension (androidx.room.RoomDatabaseKt): runs a suspend block
// in one transaction on the database's connection, its context marked with TransactionElement.
package androidx.room

import kotlinx.coroutines.runBlocking
import unnamed.TransactionElement
import unnamed.e66

suspend fun <R> e66.withTransaction(block: suspend () -> R): R = perform(false, true) { runBlocking(TransactionElement()) { block() } }
