package unnamed

/**
 * The BOOKMARK table's two row writers, as Room pairs them for an upsert ([ProcessStateFlow]):
 * [first] inserts a bookmark and gives its new row id, [second] updates the row of its ID.
 */
class EncoderPair {
    @JvmField
    val first = Insert()

    @JvmField
    val second = Update()

    class Insert {
        /** Inserts the bookmark (a new ID) and gives the row id SQLite assigned. */
        fun encodeWithTail(connection: Database, bookmark: Bookmark2): Long {
            SqlHelper.execute(
                connection,
                "INSERT INTO BOOKMARK (PATH, FILE_NAME, TEXT, PERCENT, TIME, UID, STAMP, DELETED, DIRTY, PAGE_TEXT) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf(bookmark.path, bookmark.fileName, bookmark.text, bookmark.position.toDouble(), bookmark.created, bookmark.uid,
                    bookmark.stamp, bookmark.deleted, bookmark.syncStamp, bookmark.pageText),
            )
            return connection.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
        }
    }

    class Update {
        /** Writes every column of the bookmark to the row of its ID. */
        fun encodeItem(connection: Database, bookmark: Bookmark2) {
            SqlHelper.execute(
                connection,
                "UPDATE BOOKMARK SET PATH = ?, FILE_NAME = ?, TEXT = ?, PERCENT = ?, TIME = ?, UID = ?, STAMP = ?, DELETED = ?, DIRTY = ?, PAGE_TEXT = ? WHERE ID = ?",
                arrayOf(bookmark.path, bookmark.fileName, bookmark.text, bookmark.position.toDouble(), bookmark.created, bookmark.uid,
                    bookmark.stamp, bookmark.deleted, bookmark.syncStamp, bookmark.pageText, bookmark.id),
            )
        }
    }
}
