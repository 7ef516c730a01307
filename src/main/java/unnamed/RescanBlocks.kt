package unnamed

import kotlin.coroutines.Continuation

/**
 * The database blocks of the library rescan (ResolverObserverCoroutine kind 0), each run on a
 * connection by DatabaseCalls.performSuspending.
 */

/** Kind 8: writes the state rows of a list through the DAO's upsert adapter, as BookDao.insert does for one. */
class DaoListBlock(private val dao: BookDao, private val rows: List<*>, completion: Continuation<*>?, private val kind: Int) :
    suspend (Database) -> Any? {
    override suspend fun invoke(connection: Database): Any? {
        for (row in rows) dao.upsertAdapter.write(connection, row as BookStateEntity)
        return Unit
    }
}

/** Kind 1: runs one statement with the values bound to its placeholders in order. */
class StatementBlock(private val sql: String, private val args: List<*>, completion: Continuation<*>?, private val kind: Int) :
    suspend (Database) -> Any? {
    override suspend fun invoke(connection: Database): Any? {
        SqlHelper.execute(connection, sql, args.toTypedArray())
        return Unit
    }
}

/** Kinds 0 to 2: the cleanup of rows nothing refers to any more, CleanupOrphanRows' variant of the same number. */
class DaoQueryBlock(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Database) -> Any? {
    override suspend fun invoke(connection: Database): Any? = CleanupOrphanRows(kind.toByte()).invoke(connection)
}
