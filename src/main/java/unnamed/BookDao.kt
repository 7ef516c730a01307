package unnamed

/**
 * The BOOK, BOOK_STATE and BOOK_TAG queries. Read bodies are the generated ones of BookDbWorker;
 * the writes of the scan and of the shelves are here.
 */
class BookDao(@JvmField val db: e66) {
    val connection: Database get() = db.connection
    val database: e66 get() = db
    /** The database that the DAO's bodies run on, under the name the generated tasks use. */
    val scope: e66 get() = db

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

    /** Adds the rows of books opened from outside the library folders, as the scan adds its own. */
    suspend fun insertBookInfos(books: List<LocalBookEntity>) = insertScanned(books)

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
                val pubdate = r.year?.let { String.format("%04d", it) }
                SqlHelper.execute(
                    connection,
                    "UPDATE BOOK SET TITLE = ?, AUTHOR = ?, AUTHOR_LAST_NAME = ?, SERIES = ?, SERIES_INDEX = ?, GENRE = ?, LANG = ?, PUBLISHER = ?, YEAR = ?, PUBDATE = ?, CREATED = ?, PAGES = ?, ANNOTATION = ?, ISBN = ?, META = ?, META_SOURCE = ? WHERE PATH = ?",
                    arrayOf(
                        r.title, r.author, r.author?.let { AuthorNames.lastName(it) }, r.series, r.seriesIndex, r.genre, r.lang,
                        // CREATED, the BOOK_DATE sort's: the book's creation date, else PUBDATE, as the upgrade to 9 fills it
                        r.publisher, r.year, pubdate, r.created ?: pubdate, r.pages, r.annotation, r.isbn,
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

    /** Takes a book out of the library (it moves to the excluded shelf). */
    suspend fun exclude(path: String, stamp: Long) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            ensureState(connection, path)
            SqlHelper.execute(connection, "UPDATE BOOK_STATE SET LIBRARY = 0, LIBRARY_STAMP = ?, DIRTY = ? WHERE PATH = ?", arrayOf(stamp, stamp, path))
        }
    }

    /** Puts an excluded book back into the library. */
    suspend fun include(path: String, stamp: Long) {
        DatabaseCalls.performSuspending(db, false, true) { connection ->
            ensureState(connection, path)
            SqlHelper.execute(connection, "UPDATE BOOK_STATE SET LIBRARY = 1, LIBRARY_STAMP = ?, DIRTY = ? WHERE PATH = ?", arrayOf(stamp, stamp, path))
        }
    }

    /** Takes every book off the recent shelf. */
    suspend fun clearRecent(stamp: Long) = write("UPDATE BOOK_STATE SET RECENT = 0, RECENT_STAMP = ?, DIRTY = ? WHERE RECENT = 1", stamp, stamp)

    /** Moves a book's state and tags from a path to the file that now stands for it. */
    suspend fun relink(oldPath: String, newPath: String) {
        write("UPDATE OR REPLACE BOOK_STATE SET PATH = ? WHERE PATH = ?", newPath, oldPath)
        write("UPDATE OR REPLACE BOOK_TAG SET PATH = ? WHERE PATH = ?", newPath, oldPath)
        write("UPDATE BOOK SET MISSING = 1 WHERE PATH = ?", oldPath)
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

    /** The BOOK_STATE row of a path, or null. */
    suspend fun findByPath(path: String): BookStateEntity? = DatabaseCalls.performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT $STATE_COLUMNS FROM BOOK_STATE WHERE PATH = ?").use { s ->
            s.bindText(1, path)
            if (!s.step()) null
            else BookStateEntity(
                s.getText(0), s.text(1), s.long(2), s.getLong(3), s.getLong(4) != 0L, s.getLong(5), s.long(6), s.getLong(7),
                if (s.isNull(8)) null else s.getDouble(8).toFloat(), s.long(9)?.toInt(), s.long(10)?.toInt(), s.text(11), s.getLong(12),
                s.getLong(13) != 0L, s.getLong(14), s.long(15)?.let { it != 0L }, s.getLong(16), s.text(17), s.text(18), s.getLong(19), s.getLong(20),
            )
        }
    }

    /** The local paths whose book file has this content hash (the BOOK row's KEY), with or without a state. */
    suspend fun findLinkedRecordIds(key: String): List<String> = pathsWhere("SELECT PATH FROM BOOK WHERE `KEY` = ?", key)

    /** The local paths that carry this book key. */
    suspend fun findPathsByHash(key: String): List<String> = pathsWhere("SELECT PATH FROM BOOK_STATE WHERE BOOK_KEY = ?", key)

    /** The paths a one-parameter query lists. */
    private suspend fun pathsWhere(sql: String, key: String): List<String> = DatabaseCalls.performSuspending(db, true, false) { connection ->
        connection.prepare(sql).use { s ->
            s.bindText(1, key)
            val paths = ArrayList<String>()
            while (s.step()) paths.add(s.getText(0))
            paths
        }
    }

    /** All BOOK_TAG rows of a path, deleted ones included. */
    suspend fun queryByKey(path: String): List<BookTag> = DatabaseCalls.performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT PATH, TAG, STAMP, DELETED FROM BOOK_TAG WHERE PATH = ?").use { s ->
            s.bindText(1, path)
            val tags = ArrayList<BookTag>()
            while (s.step()) tags.add(BookTag(s.getText(0), s.getText(1), s.getLong(2), s.getLong(3) != 0L))
            tags
        }
    }

    /** The content hash, size, title and author that the BOOK row of a path holds. */
    suspend fun findById(path: String): BookMeta? = DatabaseCalls.performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT `KEY`, SIZE, TITLE, AUTHOR FROM BOOK WHERE PATH = ?").use {
            it.bindText(1, path)
            if (!it.step()) null
            else BookMeta(if (it.isNull(0)) null else it.getText(0), it.getLong(1), if (it.isNull(2)) null else it.getText(2), if (it.isNull(3)) null else it.getText(3))
        }
    }

    suspend fun updateMetaHash(hash: String, path: String) = write("UPDATE BOOK SET `KEY` = ? WHERE PATH = ?", hash, path)

    suspend fun updateBookKey(key: String, path: String) = write("UPDATE BOOK_STATE SET BOOK_KEY = ? WHERE PATH = ?", key, path)

    /** The DIRTY stamp a synced record brought along. */
    suspend fun updateLoadingTime(time: Long, path: String) = write("UPDATE BOOK_STATE SET DIRTY = ? WHERE PATH = ?", time, path)

    suspend fun insert(s: BookStateEntity) = DatabaseCalls.performSuspending(db, false, true) { upsertAdapter.write(it, s) }

    /** Room's insert and upsert adapters of BOOK_STATE ([SuspendingLauncher] writes a row through one of them). */
    @JvmField val insertAdapter = StateRowWriter("INSERT")
    @JvmField val upsertAdapter = StateRowWriter("INSERT OR REPLACE")

    class StateRowWriter(private val verb: String) {
        fun write(connection: Database, s: BookStateEntity) = SqlHelper.execute(
            connection,
            "$verb INTO BOOK_STATE ($STATE_COLUMNS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf(
                s.path, s.bookKey, s.favoriteTime, s.favoriteStamp, s.recent, s.recentStamp, s.readTime, s.readStamp, s.progress, s.page, s.pages,
                s.position, s.positionStamp, s.isRead, s.isReadStamp, s.library, s.libraryStamp, s.driveId, s.driveCoverId, s.driveStamp, s.dirty,
            ),
        )
    }

    suspend fun insertTags(tags: List<BookTag>) {
        for (t in tags) write("INSERT OR REPLACE INTO BOOK_TAG (PATH, TAG, STAMP, DELETED) VALUES (?, ?, ?, ?)", t.path, t.tag, t.stamp, t.deleted)
    }

    /** Takes each part of a synced book into the local copies with its key where it is newer than theirs. */
    suspend fun applySync(b: BookRecord) {
        val k = b.key
        write("UPDATE BOOK_STATE SET FAVORITE_TIME = ?, FAVORITE_STAMP = ? WHERE BOOK_KEY = ? AND FAVORITE_STAMP < ?", b.favoriteValue, b.favoriteTime, k, b.favoriteTime)
        write("UPDATE BOOK_STATE SET RECENT = ?, RECENT_STAMP = ? WHERE BOOK_KEY = ? AND RECENT_STAMP < ?", b.recent, b.recentTime, k, b.recentTime)
        write("UPDATE BOOK_STATE SET READ_TIME = ?, READ_STAMP = ? WHERE BOOK_KEY = ? AND READ_STAMP < ?", b.readValue, b.readTime, k, b.readTime)
        write(
            "UPDATE BOOK_STATE SET PROGRESS = ?, PAGE = ?, PAGES = ?, CFI = ?, POSITION_STAMP = ? WHERE BOOK_KEY = ? AND POSITION_STAMP < ?",
            b.progress, b.page, b.pages, b.cfi, b.positionTime, k, b.positionTime,
        )
        write("UPDATE BOOK_STATE SET IS_READ = ?, IS_READ_STAMP = ? WHERE BOOK_KEY = ? AND IS_READ_STAMP < ?", b.finished, b.finishedTime, k, b.finishedTime)
        write("UPDATE BOOK_STATE SET LIBRARY = ?, LIBRARY_STAMP = ? WHERE BOOK_KEY = ? AND LIBRARY_STAMP < ?", b.inLibrary, b.libraryTime, k, b.libraryTime)
        write("UPDATE BOOK_STATE SET DRIVE_ID = ?, DRIVE_COVER_ID = ?, DRIVE_STAMP = ? WHERE BOOK_KEY = ? AND DRIVE_STAMP < ?", b.driveId, b.driveCover, b.driveTime, k, b.driveTime)
        for ((tag, state) in b.tags) {
            write(
                "INSERT OR REPLACE INTO BOOK_TAG (PATH, TAG, STAMP, DELETED) SELECT s.PATH, ?, ?, ? FROM BOOK_STATE s WHERE s.BOOK_KEY = ? AND NOT EXISTS (SELECT 1 FROM BOOK_TAG t WHERE t.PATH = s.PATH AND t.TAG = ? AND t.STAMP >= ?)",
                tag, state.time, !state.on, k, tag, state.time,
            )
        }
    }

    private fun Statement.text(i: Int): String? = if (isNull(i)) null else getText(i)

    private fun Statement.long(i: Int): Long? = if (isNull(i)) null else getLong(i)

    private suspend fun write(sql: String, vararg args: Any?) {
        DatabaseCalls.performSuspending(db, false, true) { SqlHelper.execute(it, sql, arrayOf(*args)) }
    }

    private fun ensureState(connection: Database, path: String) {
        SqlHelper.execute(
            connection,
            "INSERT OR IGNORE INTO BOOK_STATE (PATH, FAVORITE_STAMP, RECENT, RECENT_STAMP, READ_STAMP, POSITION_STAMP, LIBRARY_STAMP, DRIVE_STAMP, DIRTY) VALUES (?, 0, 0, 0, 0, 0, 0, 0, 0)",
            arrayOf(path),
        )
    }
}

/** What the BOOK row of a path holds for sync: its content hash (`KEY`), size, title and author. */
data class BookMeta(val hash: String?, val size: Long, val title: String?, val author: String?)

private const val STATE_COLUMNS =
    "PATH, BOOK_KEY, FAVORITE_TIME, FAVORITE_STAMP, RECENT, RECENT_STAMP, READ_TIME, READ_STAMP, PROGRESS, PAGE, PAGES, CFI, POSITION_STAMP, IS_READ, IS_READ_STAMP, LIBRARY, LIBRARY_STAMP, DRIVE_ID, DRIVE_COVER_ID, DRIVE_STAMP, DIRTY"
