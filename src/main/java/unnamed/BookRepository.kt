package unnamed

import androidx.room.withTransaction
import com.obvivan.data.LibreraDatabase
import unnamed.FileSystem
import okio.Path.Companion.toPath

open class BookRepository(@JvmField val database: LibreraDatabase) {

    /** The index of the entry a book list shows as current (-1: none). */
    @JvmField
    var current: Int = -1

    fun currentIndex(): Int = current

    /**
     * The books a library list shows (ComposeListRenderer.bookList): those of the selection
     * source and the tag query under the filter, in the sort order (descending or not), within
     * the library paths; a query whose rows follow the tables.
     */
    fun books(source: String, query: String, filter: FilterType, sort: SortMode, descending: Boolean, paths: Collection<*>?): BookListQuery =
        BookListQuery(this as BookRepository2, source, query, filter, sort, !descending, paths)

    /** Whether the library holds a book under any of these paths (SetFlagAfterCollect calls it hasBooks). */
    suspend fun containsPaths(paths: List<String>): Boolean = paths.any { database.bookDao().findById(it) != null }

    suspend fun runInTransaction(blockName: String, block: suspend () -> Unit) {
        database.withTransaction {
            block()
        }
    }

    suspend fun processBatches(batches: List<String>) {
        // Duplicate keys are dropped so each key is handled once, and lookups go in groups of at
        // most 500 keys; 1,200 keys make three queries of 500, 500 and 200.
        batches.distinct().chunked(500).forEach { batch: List<String> ->
            val entries = database.syncWaitingDao().findByKeys(batch)
            // Sorting by key makes the processing order the same whatever order the query returns.
            for (waiting in entries.sortedBy { it.key }) {
                // The waiting entry is deleted before parsing, so an entry whose value fails to
                // parse is dropped rather than kept for another try.
                database.syncWaitingDao().delete(waiting.key)
                if (waiting.key.startsWith("book:")) {
                    val book = parseBookRecord(waiting.value) ?: continue
                    updateBookProgress(book)
                    // A loading time of 0 means none was recorded; only a non-zero value is copied
                    // to every local path with this book's hash.
                    if (waiting.loadingTime != 0L) {
                        for (path in database.bookDao().findPathsByHash(book.key)) {
                            database.bookDao().updateLoadingTime(waiting.loadingTime, path)
                        }
                    }
                } else {
                    val annotation = parseAnnotation(waiting.value) ?: continue
                    // The clock is advanced to the incoming stamp before the upsert, so stamps
                    // made locally afterwards are never below it.
                    MonotonicClock.advanceTo(annotation.updated)
                    database.withTransaction {
                        database.pdfAnnotationDao().upsert(annotation)
                    }
                }
            }
        }
    }

    suspend fun fetchBooks(blockName: String, key: String) {
        database.withTransaction {
            database.syncWaitingDao().insert(key, blockName)
        }
        // The insert is committed in its own transaction before the entry is processed and
        // deleted.
        processBatches(listOf(key))
    }

    suspend fun mapBooksById(books: ArrayList<String>): Map<String, BookRecord> {
        val entries = ArrayList<SyncWaiting>()
        books.distinct().chunked(500).forEach { batch: List<String> ->
            entries.addAll(database.syncWaitingDao().findByKeys(batch))
        }

        // Filter books starting with "book:" and parse them
        val parsedBooks = entries.filter { it.key.startsWith("book:") }
            .mapNotNull { parseBookRecord(it.value) }

        // If two records share a path, the later one wins.
        return parsedBooks.associateBy { it.key }
    }

    suspend fun resolveHash(path: String): String? {
        // A stored book key skips hashing entirely.
        database.bookDao().findByPath(path)?.bookKey?.let { return it }

        var hash = database.bookDao().findById(path)?.hash
        if (hash == null) {
            // Hash the file contents, either from the file system or from a content source
            val computed = runCatching {
                if (!ContentPaths.isContent(path)) {
                    hashFile(FileSystem.SYSTEM, path.toPath(false))
                } else {
                    val size = ContentFiles.length(path)
                    ContentFiles.open(path)?.use { source -> hashSource(size, source) }
                }
            }.getOrNull() ?: return null
            // The hash is saved in the metadata so later calls find it without reading the file
            // again.
            database.bookDao().updateMetaHash(computed, path)
            hash = computed
        }
        database.bookDao().updateBookKey(hash, path)
        return hash
    }

    suspend fun buildBookmarkSummary(): SyncSnapshot {
        // Group the stored book states by their sync key
        val grouped = LinkedHashMap<String, MutableList<BookStateEntity>>()
        for (state in database.bookDao().queryAll()) {
            // States with no key whose file cannot be hashed are left out of the summary.
            val key = state.bookKey ?: resolveHash(state.path) ?: continue
            grouped.getOrPut(key) { ArrayList() }.add(state)
        }

        val books = ArrayList<SyncBookItem>(grouped.size)
        for ((key, list) in grouped) {
            // Each group holds at least one state, so reduce never runs on an empty list; local
            // copies of the same book merge into one item.
            val book = list.map { toBook(it, key) }.reduce { acc, current ->
                mergeBookInfo(acc, current)
            }
            books.add(SyncBookItem(book, list.associate { it.path to it.dirty }, 0L))
        }

        // Waiting entries of books that have no local state
        val pending = database.syncWaitingDao().queryAll().mapNotNull { waiting ->
            val book = parseBookRecord(waiting.value)
            // Grouped is keyed by hash, and book.key carries that hash here, so pending books
            // already present locally are skipped.
            if (book != null && !grouped.containsKey(book.key)) {
                SyncBookItem(book, emptyMap(), waiting.loadingTime)
            } else {
                null
            }
        }

        val annotations = ArrayList<SyncAnnotationItem>()
        for (bookmark in database.bookmarkDao().queryAll()) {
            val key = resolveHash(bookmark.path) ?: continue
            annotations.add(
                SyncAnnotationItem(
                    Highlight(
                        bookmark.uid, key, "bookmark", 0, bookmark.position, "", 0, "",
                        bookmark.text, bookmark.created, bookmark.stamp, bookmark.deleted
                    ),
                    bookmark.syncStamp
                )
            )
        }
        for (annotation in database.pdfAnnotationDao().queryAll()) {
            val key = resolveHash(annotation.path) ?: continue
            annotations.add(SyncAnnotationItem(annotation.toSyncAnnotation(key), annotation.syncStamp))
        }

        return SyncSnapshot(books + pending, annotations)
    }

    suspend fun updateBookProgress(book: BookRecord) {
        // Calculate timestamps and advance clock
        val stateStamp = maxOf(book.favoriteTime, maxOf(book.recentTime, book.readTime))
        val otherStamp = maxOf(book.positionTime, maxOf(book.finishedTime, book.driveTime))
        val libraryStamp = book.libraryTime
        val tagStamp = book.tags.values.maxOfOrNull { it.time }
        val globalTime = maxOf(stateStamp, maxOf(otherStamp, maxOf(libraryStamp, tagStamp ?: 0L)))

        MonotonicClock.advanceTo(globalTime)

        database.withTransaction {
            database.bookDao().applySync(book)
        }
    }

    suspend fun toBook(state: BookStateEntity, path: String): BookRecord {
        val meta = database.bookDao().findById(state.path)

        val bookmarkEntries = database.bookDao().queryByKey(state.path)
        val tags = bookmarkEntries.associate {
            // The stored flag is the negation of TagState.on; saveBook inverts it the same way on
            // write.
            it.tag to TagState(on = !it.deleted, time = it.stamp)
        }

        return BookRecord(
            key = path,
            fileName = state.path.substringAfterLast('/'),
            size = meta?.size ?: 0L,
            title = meta?.title,
            author = meta?.author,
            favoriteValue = state.favoriteTime,
            favoriteTime = state.favoriteStamp,
            recent = state.recent,
            recentTime = state.recentStamp,
            readValue = state.readTime,
            readTime = state.readStamp,
            progress = state.progress,
            page = state.page,
            pages = state.pages,
            cfi = state.position,
            positionTime = state.positionStamp,
            finished = state.isRead,
            finishedTime = state.isReadStamp,
            inLibrary = state.library,
            libraryTime = state.libraryStamp,
            driveId = state.driveId,
            driveCover = state.driveCoverId,
            driveTime = state.driveStamp,
            tags = tags
        )
    }

    suspend fun getRecentBooks(): List<BookRecord> {
        return database.syncWaitingDao().queryRecent()
            .mapNotNull { parseBookRecord(it.value) }
            .filter { it.driveId != null }
    }

    /** Adds a PDF annotation row (an ink stroke's, InkRequestCoroutine) and returns its ID. */
    suspend fun saveBookmark(item: BookItem): Long = database.pdfAnnotationDao().insert(item)

    suspend fun saveBook(path: String, book: BookRecord, loadingTime: Long) {
        val state = BookStateEntity(
            path,
            book.key,
            book.favoriteValue,
            book.favoriteTime,
            book.recent,
            book.recentTime,
            book.readValue,
            book.readTime,
            book.progress,
            book.page,
            book.pages,
            book.cfi,
            book.positionTime,
            book.finished,
            book.finishedTime,
            book.inLibrary,
            book.libraryTime,
            book.driveId,
            book.driveCover,
            book.driveTime,
            loadingTime
        )

        database.bookDao().insert(state)
        database.bookDao().insertTags(book.tags.map { (name, tag) ->
            BookTag(path, name, tag.time, !tag.on)
        })
    }

    /** Scans the library folders into BOOK; the callbacks count books found and books whose metadata was read (the library's scan, BookRepository2). */
    open suspend fun scanLibrary(onFound: () -> Unit, onImported: () -> Unit): Int =
        BookRepository2.getInstance().scanLibrary(onFound, onImported)

    /** The library's book at [path], as the lists show it, or null. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getBook(path: String): Book? {
        val query = BoundaryDelegate(BOOK_BY_PATH, listOf(path))
        val books = DatabaseCalls.performSuspending(database.bookDao().db, true, false, LibraryQuery(query.sql, query, null, 0.toByte())) as List<Book>
        return books.firstOrNull()
    }

    /** The Drive file id and cover id stored for a local path (nulls when it has none). */
    suspend fun findByPath(path: String): Pair<String?, String?> {
        val state = database.bookDao().findByPath(path)
        return Pair(state?.driveId, state?.driveCoverId)
    }

    /** The local books that have a copy on Drive. */
    suspend fun getLocations(): List<DriveBookRecord> =
        database.bookDao().queryAll().mapNotNull { s -> s.driveId?.let { DriveBookRecord(s.path, s.bookKey, it, s.driveCoverId) } }

    /** Local paths by Drive file id. */
    suspend fun cloudPathsById(): Map<String, String> = getLocations().associate { it.driveId to it.path }

    /** The cached catalog of a Drive folder (its cloud-shelf file), or null when none was written. */
    fun readCloudShelf(key: String): List<CatalogItem>? {
        val file = CloudShelfRepository.shelfFile(key)
        if (!FileSystem.SYSTEM.exists(file)) return null
        val array = Spine(FileSystem.SYSTEM.read(file) { readUtf8() })
        return array.items.indices.map { i ->
            val o = array.optObject(i)
            CatalogItem(
                o.getString("id"), o.getString("name"), JsonObjectMap.getLong(o, "size"), JsonObjectMap.getLong(o, "modified"),
                o.optString("coverId", null), o.optString("key", null), o.optString("local", null),
            )
        }
    }

    /** Lists the books of a Drive folder, marks the ones with a local copy and writes the folder's catalog. */
    suspend fun syncCloudFolder(drive: DriveService, folderId: String): List<CatalogItem> {
        val locations = getLocations().associateBy { it.driveId }
        val items = drive.listFiles(folderId).filter { BookFormats.isSupported(it.name) }.map { f ->
            val local = locations[f.id]
            CatalogItem(f.id, f.name, f.sizeBytes, f.modifiedTime, local?.driveCoverId, local?.bookKey, local?.path)
        }
        CloudShelfRepository.writeShelf(folderId, items)
        return items
    }

    /** Downloads a Drive book into the library's Drive folder, remembers its Drive id and, if asked, scans it in; gives the local path. */
    suspend fun downloadFromCloud(item: CatalogItem, drive: DriveService, addToLibrary: Boolean): String {
        val folder = JsonStore.booksDir.path.resolve("Drive").toString()
        val path = CloudShelfRepository.createTargetFile(folder, item.name)
        drive.downloadFile(item.id, BookFile2.of(path), Callback1 { Unit })
        database.bookDao().updateState(path) { connection, _ ->
            SqlHelper.execute(connection as Database, "UPDATE BOOK_STATE SET DRIVE_ID = ?, DRIVE_COVER_ID = ?, BOOK_KEY = COALESCE(BOOK_KEY, ?) WHERE PATH = ?",
                arrayOf(item.id, item.coverId, item.key, path))
            Unit
        }
        if (addToLibrary) CloudShelfRepository.addLibraryFolder(this, folder)
        return path
    }

    companion object {
        /** What the settings reset reads before it rescans the library (it touches the companion only). */
        @JvmField val COLUMNS: Array<String> = emptyArray()

        /** The library of the app once it is open (see BookRepository2.getInstance), else null. */
        val instance: BookRepository? get() = BookRepository2.instance

        /** The app's library, opened on first use (see AppBootstrap.getInstance). */
        @JvmStatic
        fun getInstance(context: android.content.Context): BookRepository = AppBootstrap.getInstance(context)

        /** One book row with its state, in the columns LibraryQuery reads. */
        const val BOOK_BY_PATH = "SELECT b.*, NULL AS ANNOTATION, CASE WHEN COALESCE(s.LIBRARY, b.SCANNED) = 1 THEN 1 ELSE 0 END AS IN_LIBRARY, " +
            "s.FAVORITE_TIME, COALESCE(s.RECENT, 0) AS RECENT, s.READ_TIME, s.PROGRESS, COALESCE(s.IS_READ, 0) AS IS_READ, " +
            "CASE WHEN s.CFI IS NULL AND s.PAGES = 10000 THEN NULL ELSE s.PAGES END AS READER_PAGES, s.DRIVE_ID, s.BOOK_KEY, " +
            "(SELECT GROUP_CONCAT(t.TAG, ',') FROM BOOK_TAG t WHERE t.PATH = b.PATH AND t.DELETED = 0) AS TAGS " +
            "FROM BOOK b LEFT JOIN BOOK_STATE s ON s.PATH = b.PATH WHERE b.PATH = ?"
    }
}
