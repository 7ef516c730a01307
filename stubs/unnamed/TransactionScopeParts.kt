// Stand-in: Room's transaction scope under its renamed names (room-runtime is an AAR), as the blocks of
// a transaction get it: t25 the TransactionScope, hp5 its nested transaction (b is
// withNestedTransaction), g86 the scope of a transaction on a connection (rg7), whose nested
// transactions are savepoints.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface t25

interface hp5 : t25 {
    /** withNestedTransaction(block) for a caller that passes its continuation. */
    fun b(block: Any?, continuation: Continuation<*>): Any?
}

class g86(@JvmField val connection: rg7) : hp5 {
    override fun b(block: Any?, continuation: Continuation<*>): Any? {
        val name = "nested" + System.identityHashCode(block)
        @Suppress("UNCHECKED_CAST")
        return (suspend { transaction("SAVEPOINT $name", "RELEASE SAVEPOINT $name", "ROLLBACK TO SAVEPOINT $name; RELEASE SAVEPOINT $name", block) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** Runs the block (a suspend lambda of this scope) between begin and commit; rollback (its statements, split at '; ') when it throws. */
    suspend fun transaction(begin: String, commit: String, rollback: String, block: Any?): Any? {
        execute(begin)
        val result = try {
            @Suppress("UNCHECKED_CAST")
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> (block as Function2<Any?, Any?, Any?>).invoke(this, c) }
        } catch (e: Throwable) {
            rollback.split("; ").forEach { execute(it) }
            throw e
        }
        execute(commit)
        return result
    }

    private fun execute(sql: String) {
        connection.db.prepare(sql).use { it.step() }
    }
}
