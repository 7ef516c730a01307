/*
 * Emits a BookStateTask with the force flag, timestamp and key on the book DAO's scope through
 * emitWithRetry.
 */
package unnamed

class ClearCacheTask(private val cache: BookRepository2, private val key: String, private val force: Boolean, private val timestamp: Long) {
    suspend fun run() {
        val tableNames = BookRepository2.TABLE_NAMES
        val f = cache.database.bookDao()
        AppUiUtils.emitWithRetry(f.scope, false, true, BookStateTask(force, timestamp, key))
    }
}
