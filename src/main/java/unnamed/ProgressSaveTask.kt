package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the read-aloud position of a book in its BOOK_STATE row (made when missing): page, page
 * count, anchor (CFI) and progress, stamped and marked dirty for sync. Nothing is stored while the
 * library database is not open.
 */
class ProgressSaveTask(
    private val path: String,
    private val page: Int,
    private val pageCount: Int,
    private val anchor: String?,
    private val fraction: Float,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val database = JsonStore.databaseProvider?.invoke() as e66? ?: return
        val stamp = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            DatabaseCalls.performSuspending(database, false, true) { connection ->
                SqlHelper.execute(
                    connection,
                    "INSERT OR IGNORE INTO BOOK_STATE (PATH, FAVORITE_STAMP, RECENT, RECENT_STAMP, READ_STAMP, POSITION_STAMP, LIBRARY_STAMP, DRIVE_STAMP, DIRTY) VALUES (?, 0, 0, 0, 0, 0, 0, 0, 0)",
                    arrayOf(path),
                )
                SqlHelper.execute(
                    connection,
                    "UPDATE BOOK_STATE SET PAGE = ?, PAGES = ?, CFI = ?, PROGRESS = ?, POSITION_STAMP = ?, DIRTY = ? WHERE PATH = ?",
                    arrayOf(page, pageCount, anchor, fraction, stamp, stamp, path),
                )
            }
        }
    }
}
