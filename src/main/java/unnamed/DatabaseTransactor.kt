/*
 * Runs work on one SqlConnection and routes transactions through a TransactionRunner.
 * runTransaction begins the transaction outside cancellation, records the mode, runs the block
 * with a TransactorScope, then lowers its depth count and ends the transaction with the outcome.
 * isInTransaction is true while a mode is set or while the connection itself reports a
 * transaction.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class DatabaseTransactor(val transactor: TransactionRunner, val database: SqlConnection) : Dao, QueryRunner {
    var currentMode: TransactionMode? = null
    /**
     * Depth of open runTransaction calls. Each entry sets currentMode, and only the exit that
     * brings the count back to 0 clears it.
     */
    val activeScopes: AtomicInteger = AtomicInteger(0)

    override suspend fun <R> transaction(mode: TransactionMode, block: suspend (TransactorScope) -> R): R {
        return this.transactor.invoke { runTransaction(mode, block) } as R
    }

    override suspend fun <R> withConnection(block: suspend (SqlConnection) -> R): R {
        return block(this.database)
    }

    override suspend fun <R> countBooksByPaths(sql: String, block: suspend (SqlStatement) -> R): R {
        if (isInTransaction()) {
            // Inside a transaction the statement runs through the transactor. Either way, use
            // closes it, even when block throws.
            return this.transactor.invoke { this.database.prepare(sql).use { block(it) } } as R
        }
        return this.database.prepare(sql).use { block(it) }
    }

    override suspend fun isInTransaction(): Boolean {
        return this.currentMode != null || this.database.inTransaction()
    }

    suspend fun <R> runTransaction(mode: TransactionMode, block: suspend (TransactorScope) -> R): R {
        withContext(NonCancellable) { database.beginTransaction(mode) }
        if (this.activeScopes.incrementAndGet() > 0) {
            this.currentMode = mode
        }
        var success = true
        var error: Throwable? = null
        try {
            return block(TransactorScope(this, 0))
        } catch (e: Throwable) {
            success = false
            error = e
            throw e
        } finally {
            if (this.activeScopes.decrementAndGet() == 0) {
                this.currentMode = null
            }
            // Finishing must run even when the calling coroutine is cancelled
            withContext(NonCancellable) { database.endTransaction(success, error) }
        }
    }
}
