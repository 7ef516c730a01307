/*
 * Reads and writes BOOKMARK rows through DatabaseCalls.performSuspending on the database handle.
 * bookmarksFor re-runs its SELECT each time the invalidation tracker reports a BOOKMARK change and
 * maps each row into a Bookmark2. save either inserts a fresh row or updates one by ID, stamping
 * it with the current time.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** The BOOKMARK queries. */
class BookmarkDao(@JvmField val db: e66) {
    @Suppress("UNCHECKED_CAST")
    suspend fun queryAll(): List<Bookmark2> =
        DatabaseCalls.performSuspending(db, true, false, BookDbWorker(2, null, 15.toByte())) as List<Bookmark2>

    /** The live bookmarks of one book in reading order, at once and again after each change. */
    fun bookmarksFor(path: String): Flow<List<Bookmark2>> =
        db.invalidationTracker.createFlow("BOOKMARK").map {
            // Each tracker emission triggers a new query, and flowOn runs both the tracking and
            // the querying on the IO dispatcher.
            DatabaseCalls.performSuspending(db, true, false) { connection ->
                connection.prepare(
                    "SELECT ID, PATH, FILE_NAME, TEXT, PERCENT, TIME, UID, STAMP, DELETED, DIRTY, PAGE_TEXT FROM BOOKMARK WHERE PATH = ? AND DELETED = 0 ORDER BY PERCENT",
                ).use {
                    it.bindText(1, path)
                    val rows = ArrayList<Bookmark2>()
                    while (it.step()) {
                        // Columns are read by position, so they must follow the SELECT order;
                        // DELETED becomes true for any nonzero value.
                        rows.add(
                            Bookmark2(
                                it.getLong(0), it.getText(1), it.getText(2), it.getText(3), it.getDouble(4).toFloat(), it.getLong(5),
                                it.getText(6), it.getLong(7), it.getLong(8) != 0L, it.getLong(9), it.getText(10),
                            ),
                        )
                    }
                    rows
                }
            }
        }.flowOn(Dispatchers.IO)

    /** Saves a bookmark: a new row, or (id given) the page text of that row; either way marked for sync. */
    suspend fun save(id: Long?, path: String, text: String, percent: Float, pageText: String) {
        val now = System.currentTimeMillis()
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            if (id != null) {
                // Only PAGE_TEXT and the two stamps change here; the path, text and percent passed
                // in are not applied.
                SqlHelper.execute(connection, "UPDATE BOOKMARK SET PAGE_TEXT = ?, STAMP = ?, DIRTY = ? WHERE ID = ?", arrayOf(pageText, now, now, id))
            } else {
                // FILE_NAME is the part after the last '/', so /books/a.epub gives a.epub; a path
                // with no '/' is kept whole.
                SqlHelper.execute(
                    connection,
                    "INSERT INTO BOOKMARK (PATH, FILE_NAME, TEXT, PERCENT, TIME, UID, STAMP, DELETED, DIRTY, PAGE_TEXT) VALUES (?, ?, ?, ?, ?, ?, ?, 0, ?, ?)",
                    arrayOf(path, path.substringAfterLast('/'), text, percent.toDouble(), now, java.util.UUID.randomUUID().toString(), now, now, pageText),
                )
            }
        }
    }
}
