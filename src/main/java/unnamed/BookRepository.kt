package unnamed

import androidx.room.withTransaction
import com.obvivan.data.LibreraDatabase
import unnamed.FileSystem
import okio.Path.Companion.toPath

open class BookRepository(private val database: LibreraDatabase) {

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
}
