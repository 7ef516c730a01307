// Stand-in: Room's pooled SQLite connection under its renamed name: c is usePrepared (the block
// gets the prepared statement, which is closed afterwards), for a step that passes its
// continuation.
package unnamed

import kotlin.coroutines.Continuation

class rg7(@JvmField val db: Database) {
    fun c(sql: String, block: Any?, continuation: Continuation<*>): Any? {
        val statement = db.prepare(sql)
        try {
            return Fn.call(block, statement, continuation)
        } finally {
            statement.close()
        }
    }
}
