package unnamed

import androidx.room.withTransaction
import com.obvivan.data.LibreraDatabase
import unnamed.FileSystem
import okio.Path.Companion.toPath

class BookRepository(private val database: LibreraDatabase) {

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
                    val book = BookJson.parseBookRecord(waiting.value) ?: continue
                    updateBookProgress(book)
                    // A loading time of 0 means none was recorded; only a non-zero value is copied
                    // to every local path with this book's hash.
                    if (waiting.loadingTime != 0L) {
                        for (path in database.bookDao().findPathsByHash(book.path)) {
                            database.bookDao().updateLoadingTime(waiting.loadingTime, path)
                        }
                    }
                } else {
                    val annotation = BookJson.parseAnnotation(waiting.value) ?: continue
                    // The clock is advanced to the incoming stamp before the upsert, so stamps
                    // made locally afterwards are never below it.
                    MonotonicClock.advanceTo(annotation.stamp)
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

    suspend fun mapBooksById(books: ArrayList<String>): Map<String, BookInfo> {
        val entries = ArrayList<SyncWaiting>()
        books.distinct().chunked(500).forEach { batch: List<String> ->
            entries.addAll(database.syncWaitingDao().findByKeys(batch))
        }

        // Filter books starting with "book:" and parse them
        val parsedBooks = entries.filter { it.key.startsWith("book:") }
            .mapNotNull { BookJson.parseBookRecord(it.value) }

        // If two records share a path, the later one wins.
        return parsedBooks.associateBy { it.path }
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
            books.add(SyncBookItem(book, list.associate { it.path to it.loadingTime }, 0L))
        }

        // Waiting entries of books that have no local state
        val pending = database.syncWaitingDao().queryAll().mapNotNull { waiting ->
            val book = BookJson.parseBookRecord(waiting.value)
            // Grouped is keyed by hash, and book.path carries that hash here, so pending books
            // already present locally are skipped.
            if (book != null && !grouped.containsKey(book.path)) {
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
                    SyncAnnotation(
                        bookmark.id,
                        key,
                        "bookmark",
                        text = bookmark.text,
                        position = bookmark.position,
                        created = bookmark.created,
                        stamp = bookmark.stamp,
                        deleted = bookmark.deleted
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

    suspend fun updateBookProgress(book: BookInfo) {
        // Calculate timestamps and advance clock
        val stateStamp = maxOf(book.favoriteStamp, maxOf(book.recentStamp, book.readStamp))
        val otherStamp = maxOf(book.positionStamp, maxOf(book.archivedStamp, book.lastOpenedStamp))
        val libraryStamp = book.libraryStamp
        val tagStamp = book.tags.values.maxOfOrNull { it.value }
        val globalTime = maxOf(stateStamp, maxOf(otherStamp, maxOf(libraryStamp, tagStamp ?: 0L)))

        MonotonicClock.advanceTo(globalTime)

        database.withTransaction {
            database.bookDao().applySync(book)
        }
    }

    suspend fun toBook(state: BookStateEntity, path: String): BookInfo {
        val meta = database.bookDao().findById(state.path)

        val bookmarkEntries = database.bookDao().queryByKey(state.path)
        val tags = bookmarkEntries.associate {
            // The stored flag is the negation of BookTag.flag; saveBook inverts it the same way on
            // write.
            it.name to BookTag(flag = !it.flag, value = it.value)
        }

        return BookInfo(
            path = path,
            name = meta?.title,
            size = meta?.size ?: 0L,
            author = meta?.author,
            series = meta?.series,
            favoriteTime = state.favoriteTime,
            favoriteStamp = state.favoriteStamp,
            isRecent = state.isRecent,
            recentStamp = state.recentStamp,
            readTime = state.readTime,
            readStamp = state.readStamp,
            progress = state.progress,
            page = state.page,
            nightTheme = state.nightTheme,
            position = state.position,
            positionStamp = state.positionStamp,
            flag = state.flag,
            libraryStamp = state.libraryStamp,
            isArchived = state.isArchived,
            archivedStamp = state.archivedStamp,
            lastOpened = state.lastOpened,
            lastDevice = state.lastDevice,
            lastOpenedStamp = state.lastOpenedStamp,
            tags = tags
        )
    }

    suspend fun getRecentBooks(): List<BookInfo> {
        return database.syncWaitingDao().queryRecent()
            .mapNotNull { BookJson.parseBookRecord(it.value) }
            .filter { it.lastOpened != null }
    }

    suspend fun saveBook(path: String, book: BookInfo, loadingTime: Long) {
        val state = BookStateEntity(
            path = path,
            bookKey = book.path,
            favoriteTime = book.favoriteTime,
            favoriteStamp = book.favoriteStamp,
            isRecent = book.isRecent,
            recentStamp = book.recentStamp,
            readTime = book.readTime,
            readStamp = book.readStamp,
            progress = book.progress,
            page = book.page,
            nightTheme = book.nightTheme,
            position = book.position,
            positionStamp = book.positionStamp,
            flag = book.flag,
            libraryStamp = book.libraryStamp,
            isArchived = book.isArchived,
            archivedStamp = book.archivedStamp,
            lastOpened = book.lastOpened,
            lastDevice = book.lastDevice,
            lastOpenedStamp = book.lastOpenedStamp,
            loadingTime = loadingTime
        )

        database.bookDao().insert(state)
        database.bookDao().insertTags(book.tags.map { (name, tag) ->
            BookTagEntity(path = path, name = name, value = tag.value, flag = !tag.flag)
        })
    }
}
