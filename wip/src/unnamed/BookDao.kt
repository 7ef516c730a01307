package unnamed

/**
 * The BOOK, BOOK_STATE and BOOK_TAG queries. Read bodies are the generated ones of BookDbWorker;
 * the writes of the scan and of the shelves are here.
 */
class BookDao(@JvmField val db: e66) {
    val connection: Database get() = db.connection
    val database: e66 get() = db

    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<Entry> =
        DatabaseCalls.performSuspending(db, true, false, BookDbWorker(2, null, 11.toByte())) as List<Entry>

    @Suppress("UNCHECKED_CAST")
    suspend fun getMissingStates(): List<PathMissing> =
        DatabaseCalls.performSuspending(db, true, false, BookDbWorker(2, null, 14.toByte())) as List<PathMissing>

    /** Books in the library whose metadata was never read or was read by an older version. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPathsWithoutMetadata(): List<String> =
        DatabaseCalls.performSuspending(db, true, false, BookDbWorker(2, null, 8.toByte())) as List<String>

    @Suppress("UNCHECKED_CAST")
    suspend fun queryAll(): List<BookStateEntity> =
        DatabaseCalls.performSuspending(db, true, false, BookDbWorker(2, null, 13.toByte())) as List<BookStateEntity>

    @Suppress("UNCHECKED_CAST")
    suspend fun getTags(): List<BookTag> =
        DatabaseCalls.performSuspending(db, true, false, BookDbWorker(2, null, 1.toByte())) as List<BookTag>

    suspend fun setMissing(path: String, missing: Boolean) {
        DatabaseCalls.performSuspending(db, false, true) {
            SqlHelper.execute(it, "UPDATE BOOK SET MISSING = ? WHERE PATH = ?", arrayOf(missing, path))
        }
    }

    /** Marks the paths as no longer found by the scan. */
    suspend fun clearScanned(paths: List<String>) {
        for (chunk in paths.chunked(500)) {
            val sql = StringBuilder("UPDATE BOOK SET SCANNED = 0 WHERE PATH IN (")
            SqlUtils.appendPlaceholders(chunk.size, sql)
            DatabaseCalls.performSuspending(db, false, true) { SqlHelper.execute(it, sql.append(")").toString(), chunk.toTypedArray()) }
        }
    }

    /** New files found by the scan; a row already there is left as it is. */
    suspend fun insertScanned(books: List<LocalBookEntity>) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            for (book in books) {
                SqlHelper.execute(
                    connection,
                    "INSERT OR IGNORE INTO BOOK (PATH, FILE_NAME, EXT, SIZE, DATE, META, META_SOURCE, SCANNED, MISSING) VALUES (?, ?, ?, ?, ?, 0, 0, 1, 0)",
                    arrayOf(book.filePath, book.displayName, book.format, book.sizeBytes, book.modifiedMillis),
                )
            }
        }
    }

    /** Files found again: a changed size or date has the metadata read again. */
    suspend fun updateScanned(books: List<ScannedBook>, changed: Set<String>) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            for (book in books) {
                SqlHelper.execute(
                    connection,
                    "UPDATE BOOK SET FILE_NAME = ?, SIZE = ?, DATE = ?, SCANNED = 1, MISSING = 0, META = CASE WHEN ? THEN 0 ELSE META END WHERE PATH = ?",
                    arrayOf(book.name, book.size, book.modified, book.path in changed, book.path),
                )
            }
        }
    }

    suspend fun updateMetadata(results: List<MetadataResult>) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            for (r in results) {
                SqlHelper.execute(
                    connection,
                    "UPDATE BOOK SET TITLE = ?, AUTHOR = ?, AUTHOR_LAST_NAME = ?, SERIES = ?, SERIES_INDEX = ?, GENRE = ?, LANG = ?, PUBLISHER = ?, YEAR = ?, PUBDATE = ?, PAGES = ?, ANNOTATION = ?, ISBN = ?, META = ?, META_SOURCE = ? WHERE PATH = ?",
                    arrayOf(
                        r.title, r.author, r.author?.let { AuthorNames.lastName(it) }, r.series, r.seriesIndex, r.genre, r.lang,
                        r.publisher, r.year, r.year?.let { String.format("%04d", it) }, r.pages, r.annotation, r.isbn,
                        Entry.META_VERSION, r.source, r.path,
                    ),
                )
            }
        }
    }

    /** Stars or unstars a book; the state row is made when the book has none. */
    suspend fun setFavorite(path: String, favorite: Boolean, stamp: Long) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            ensureState(connection, path)
            SqlHelper.execute(
                connection,
                "UPDATE BOOK_STATE SET FAVORITE_TIME = ?, FAVORITE_STAMP = ?, DIRTY = ? WHERE PATH = ?",
                arrayOf(if (favorite) stamp else null, stamp, stamp, path),
            )
        }
    }

    suspend fun clearFavorites(stamp: Long) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            SqlHelper.execute(
                connection,
                "UPDATE BOOK_STATE SET FAVORITE_TIME = NULL, FAVORITE_STAMP = ?, DIRTY = ? WHERE FAVORITE_TIME IS NOT NULL",
                arrayOf(stamp, stamp),
            )
        }
    }

    /** Gives a book exactly these tags: others it had are marked deleted, new ones added. */
    suspend fun setTags(path: String, tags: List<String>, stamp: Long) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            ensureState(connection, path)
            val statement = connection.prepare("SELECT TAG FROM BOOK_TAG WHERE PATH = ? AND DELETED = 0")
            val old = ArrayList<String>()
            try {
                statement.bindText(1, path)
                while (statement.step()) old.add(statement.getText(0))
            } finally {
                statement.close()
            }
            for (tag in old - tags.toSet()) {
                SqlHelper.execute(connection, "UPDATE BOOK_TAG SET DELETED = 1, STAMP = ? WHERE PATH = ? AND TAG = ?", arrayOf(stamp, path, tag))
            }
            for (tag in tags - old.toSet()) {
                SqlHelper.execute(connection, "INSERT OR REPLACE INTO BOOK_TAG (PATH, TAG, STAMP, DELETED) VALUES (?, ?, ?, 0)", arrayOf(path, tag, stamp))
            }
            SqlHelper.execute(connection, "UPDATE BOOK_STATE SET DIRTY = ? WHERE PATH = ?", arrayOf(stamp, path))
        }
    }

    suspend fun addTag(path: String, tag: String, stamp: Long) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            ensureState(connection, path)
            SqlHelper.execute(connection, "INSERT OR REPLACE INTO BOOK_TAG (PATH, TAG, STAMP, DELETED) VALUES (?, ?, ?, 0)", arrayOf(path, tag, stamp))
            SqlHelper.execute(connection, "UPDATE BOOK_STATE SET DIRTY = ? WHERE PATH = ?", arrayOf(stamp, path))
        }
    }

    /** Runs one of the state updates of BookStateUpdater (or BookStateTask) after making the state row. */
    suspend fun updateState(path: String, update: Function2<Any?, Any?, Any?>) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            ensureState(connection, path)
            update.invoke(connection, null)
        }
    }

    private fun ensureState(connection: Database, path: String) {
        SqlHelper.execute(
            connection,
            "INSERT OR IGNORE INTO BOOK_STATE (PATH, FAVORITE_STAMP, RECENT, RECENT_STAMP, READ_STAMP, POSITION_STAMP, LIBRARY_STAMP, DRIVE_STAMP, DIRTY) VALUES (?, 0, 0, 0, 0, 0, 0, 0, 0)",
            arrayOf(path),
        )
    }
}
