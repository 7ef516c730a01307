// Stand-in: Room's DBUtil.performSuspending (renamed DatabaseCalls): runs a DAO body on the
// database's connection, in a transaction when asked.
package unnamed

import kotlinx.coroutines.runBlocking

object DatabaseCalls {
    @JvmStatic
    suspend fun <R> performSuspending(db: e66, isReadOnly: Boolean, inTransaction: Boolean, block: suspend (Database) -> R): R =
        db.perform(isReadOnly, inTransaction) { runBlocking { block(it) } }

    /** For the generated bodies (suspend lambdas compiled to classes); they finish without suspending. */
    @JvmStatic
    fun performSuspending(db: e66, isReadOnly: Boolean, inTransaction: Boolean, block: Function2<Any?, Any?, Any?>): Any? =
        db.perform(isReadOnly, inTransaction) { block.invoke(it, null) }
}

/** performSuspending under the name the book sync and save tasks (BookSyncTask, DatabaseSaveTask) call it by. */
suspend fun <R> runInDatabase(db: e66, isReadOnly: Boolean, inTransaction: Boolean, block: suspend (Database) -> R): R =
    DatabaseCalls.performSuspending(db, isReadOnly, inTransaction, block)

/** performSuspending called on a DAO's connection (LoadBookCoroutine's form): its database runs a generated body... */
fun Database.emitWithRetry(isReadOnly: Boolean, inTransaction: Boolean, block: Function2<Any?, Any?, Any?>): Any? =
    DatabaseCalls.performSuspending((this as SqliteConnection).owner, isReadOnly, inTransaction, block)

/** ...or a suspending one. */
suspend fun Database.emitWithRetry(isReadOnly: Boolean, inTransaction: Boolean, block: suspend (Any?) -> Any?): Any? =
    DatabaseCalls.performSuspending((this as SqliteConnection).owner, isReadOnly, inTransaction) { block(it) }

/** performSuspending under the name PageRenderTask2 calls it by. */
suspend fun <R> runDatabaseWork(db: e66, isReadOnly: Boolean, inTransaction: Boolean, block: suspend (Database) -> R): R =
    DatabaseCalls.performSuspending(db, isReadOnly, inTransaction, block)
