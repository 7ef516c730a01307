// Stand-in: androidx.room's connection pool parts (room-runtime is an AAR): a pooled connection over
// the app's SQL Database, the handle of a transaction on it, the pool the connections go back to,
// and the plain statement call.
package unnamed

import java.util.ArrayDeque

/** The SQL driver of a pooled connection: whether a transaction is open. */
class PoolDriver(@JvmField val database: Database) {
    @JvmField var transactionDepth = 0

    fun inTransaction(): Boolean = transactionDepth > 0
}

/** A connection of the pool, with the transaction and coroutine context that hold it. */
class PooledConnection(@JvmField val driver: PoolDriver) {
    @JvmField var activeTransaction: Any? = null
    @JvmField var activeContext: Any? = null

    fun prepare(sql: String): Statement = driver.database.prepare(sql)

    fun inTransaction(): Boolean = driver.inTransaction()

    /** Begins a transaction of the mode's lock kind (DEFERRED, IMMEDIATE or EXCLUSIVE). */
    fun beginTransaction(mode: TransactionMode) = SqlExec.execute(this, "BEGIN ${mode.name} TRANSACTION")

    /** Commits the transaction whose block returned, else rolls it back. */
    fun endTransaction(success: Boolean, error: Throwable?) =
        SqlExec.execute(this, if (success) "END TRANSACTION" else "ROLLBACK TRANSACTION")
}

/** A transaction on a pooled connection; finished once committed or rolled back. */
class TransactionHandle(@JvmField val connection: PooledConnection) {
    @JvmField var finished = false
}

/** The idle connections; a released connection is handed out again. */
class ConnectionPool {
    private val idle = ArrayDeque<PooledConnection>()

    fun acquire(): PooledConnection? = synchronized(idle) { idle.pollFirst() }

    fun release(connection: PooledConnection) {
        synchronized(idle) { idle.addLast(connection) }
    }
}

object SqlExec {
    /** Runs one statement without results on the connection; ends the transaction it rolls back or commits. */
    @JvmStatic
    fun execute(connection: PooledConnection, sql: String) {
        connection.driver.database.prepare(sql).use { it.step() }
        val verb = sql.trimStart().uppercase()
        if (verb.startsWith("BEGIN")) connection.driver.transactionDepth++
        else if ((verb.startsWith("ROLLBACK") || verb.startsWith("COMMIT") || verb.startsWith("END")) && connection.driver.transactionDepth > 0) {
            connection.driver.transactionDepth--
        }
    }
}
