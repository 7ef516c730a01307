// Stand-in: androidx.room's transactor parts (room-runtime is an AAR) that DatabaseTransactor, Room's
// pooled connection wrapper, names: its transactor (Dao: transactions, statements and the
// transaction check) and raw connection access (QueryRunner), the runner its work goes through
// (TransactionRunner), the scope a transaction's block gets (TransactorScope), and the connection
// (SqlConnection, the pool's PooledConnection) with its statement (SqlStatement, the SQL Statement).
package unnamed

typealias SqlConnection = PooledConnection

typealias SqlStatement = Statement

interface Dao {
    suspend fun <R> transaction(mode: TransactionMode, block: suspend (TransactorScope) -> R): R

    suspend fun <R> countBooksByPaths(sql: String, block: suspend (SqlStatement) -> R): R

    suspend fun isInTransaction(): Boolean
}

interface QueryRunner {
    suspend fun <R> withConnection(block: suspend (SqlConnection) -> R): R
}

/** Runs a block of a connection's work in the caller's coroutine. */
class TransactionRunner {
    suspend fun invoke(block: suspend () -> Any?): Any? = block()
}

/** The scope of one transaction's block: the transactor whose connection it runs on. */
class TransactorScope(@JvmField val transactor: DatabaseTransactor, @JvmField val kind: Int)
