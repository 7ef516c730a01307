// Stand-in: Room's pooled connection as a transaction holds it (the SQLite connection, how deep the
// nested transactions go and the coroutine that owns it), and androidx.sqlite's execSQL under the
// renamed PlatformUtils.
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class TransactionConnection(@JvmField val driver: Database) {
    @JvmField val depth = AtomicInteger()
    @JvmField var owner: Any? = null
}

object PlatformUtils {
    /** Runs one statement that returns no rows. */
    @JvmStatic
    fun execSql(driver: Database, sql: String) {
        driver.prepare(sql).use { it.step() }
    }
}
