// Stand-in: Room's pooled SQLite connection under its renamed name: c is usePrepared (the block
// gets the prepared statement, which is closed afterwards), a is withTransaction (the block runs with
// its transaction scope, g86), for a step that passes its continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class rg7(@JvmField val db: Database) {
    fun c(sql: String, block: Any?, continuation: Continuation<*>): Any? {
        val statement = db.prepare(sql)
        try {
            return Fn.call(block, statement, continuation)
        } finally {
            statement.close()
        }
    }

    /** withTransaction(mode, block): the block runs with the transaction's scope; committed when it returns, rolled back when it throws. */
    fun a(mode: TransactionMode, block: Any?, continuation: Continuation<*>): Any? =
        (suspend { g86(this).transaction("BEGIN ${mode.name} TRANSACTION", "END TRANSACTION", "ROLLBACK TRANSACTION", block) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
