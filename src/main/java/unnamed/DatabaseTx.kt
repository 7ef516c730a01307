package unnamed

/** The PDF_ANNOTATION queries. */
class DatabaseTx(@JvmField val db: e66) {
    /** Every PDF_ANNOTATION row, deleted ones included (sync carries the deletions). */
    suspend fun queryAll(): List<BookItem> = DatabaseCalls.performSuspending(db, true, false) { connection -> connection.annotations("", null) }

    /** Adds an annotation row and returns its ID. */
    suspend fun insert(item: BookItem): Long = DatabaseCalls.performSuspending(db, false, true) { connection ->
        SqlHelper.execute(
            connection,
            "INSERT INTO PDF_ANNOTATION (PATH, PAGE, TYPE, COLOR, RECTS, TEXT, CREATED, UID, STAMP, DELETED, DIRTY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf(item.path, item.page, item.type, item.color, item.rects, item.text, item.created, item.uid, item.stamp, item.deleted, item.dirty),
        )
        connection.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
    }

    /**
     * Takes in a synced annotation: the row with its UID is replaced when the incoming stamp is
     * newer; an annotation not yet here is added to the first local copy of its book.
     */
    suspend fun upsert(h: Highlight) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            SqlHelper.execute(
                connection,
                "UPDATE PDF_ANNOTATION SET PAGE = ?, TYPE = ?, COLOR = ?, RECTS = ?, TEXT = ?, CREATED = ?, STAMP = ?, DELETED = ? WHERE UID = ? AND STAMP < ?",
                arrayOf(h.page, h.type, h.color, h.rects, h.text, h.created, h.updated, h.deleted, h.uid, h.updated),
            )
            SqlHelper.execute(
                connection,
                "INSERT INTO PDF_ANNOTATION (PATH, PAGE, TYPE, COLOR, RECTS, TEXT, CREATED, UID, STAMP, DELETED, DIRTY) SELECT PATH, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0 FROM BOOK_STATE WHERE BOOK_KEY = ? AND NOT EXISTS (SELECT 1 FROM PDF_ANNOTATION WHERE UID = ?) LIMIT 1",
                arrayOf(h.page, h.type, h.color, h.rects, h.text, h.created, h.uid, h.updated, h.deleted, h.book, h.uid),
            )
        }
    }

    /** Sets an annotation's note text, stamped as changed. */
    suspend fun saveText(id: Long, text: String, stamp: Long) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            SqlHelper.execute(connection, "UPDATE PDF_ANNOTATION SET TEXT = ?, STAMP = ?, DIRTY = ? WHERE ID = ?", arrayOf(text, stamp, stamp, id))
        }
    }

    /** Sets an annotation's colour and rects (an ink stroke's path, with its width and dash), stamped as changed. */
    suspend fun saveStyle(id: Long, color: Int, rects: String, stamp: Long) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            SqlHelper.execute(connection, "UPDATE PDF_ANNOTATION SET COLOR = ?, RECTS = ?, STAMP = ?, DIRTY = ? WHERE ID = ?", arrayOf(color, rects, stamp, stamp, id))
        }
    }

    /** Moves an annotation to another page, stamped as changed. */
    suspend fun savePage(id: Long, page: Int, stamp: Long) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            SqlHelper.execute(connection, "UPDATE PDF_ANNOTATION SET PAGE = ?, STAMP = ?, DIRTY = ? WHERE ID = ?", arrayOf(page, stamp, stamp, id))
        }
    }

    /** Keeps the position the page found for an imported annotation (its cfi in RECTS), stamped as changed. */
    suspend fun saveCfi(id: Long, cfi: String, stamp: Long) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            SqlHelper.execute(connection, "UPDATE PDF_ANNOTATION SET RECTS = ?, STAMP = ?, DIRTY = ? WHERE ID = ?", arrayOf(cfi, stamp, stamp, id))
        }
    }
}

/** The PDF_ANNOTATION rows, narrowed by [where] (bound to [arg] when given). */
internal fun Database.annotations(where: String, arg: String?): List<BookItem> =
    prepare("SELECT ID, PATH, PAGE, TYPE, COLOR, RECTS, TEXT, CREATED, UID, STAMP, DELETED, DIRTY FROM PDF_ANNOTATION$where").use {
        if (arg != null) it.bindText(1, arg)
        val rows = ArrayList<BookItem>()
        while (it.step()) {
            rows.add(
                BookItem(
                    it.getLong(0), it.getText(1), it.getLong(2).toInt(), it.getText(3), it.getLong(4).toInt(), it.getText(5),
                    it.getText(6), it.getLong(7), it.getText(8), it.getLong(9), it.getLong(10) != 0L, it.getLong(11),
                )
            )
        }
        rows
    }

/** The imported annotation with this UID (an import's identity), if it is already here. */
fun Database.findByTitle(uid: String): BookItem? = annotations(" WHERE UID = ?", uid).firstOrNull()
