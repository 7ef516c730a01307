package unnamed

import android.content.Context
import android.net.Uri
import com.obvivan.data.LibreraDatabase
import com.obvivan.data.LibreraDatabase_Impl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okio.Path
import java.io.File
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The library: scans the book folders into BOOK, reads the books' metadata and builds the SQL of
 * the library lists.
 */
class BookRepository2(database: LibreraDatabase) : BookRepository(database) {
    val covers = BookCovers()

    /** The file system that the book files are deleted from (PathRemovalTask). */
    val fileSource: r42 get() = r42.a

    /** Bumped after each scan or metadata pass, so lists load again. */
    val libraryVersion = MutableStateFlow(0)

    /** Scans the folders; the callbacks count books found and books whose metadata was read. */
    override suspend fun scanLibrary(onFound: () -> Unit, onImported: () -> Unit): Int {
        var found = 0
        var imported = 0
        return LibraryScanner2(
            this,
            { scanned, _ -> while (found < scanned) { found++; onFound() } },
            { loaded, _ -> while (imported < loaded) { imported++; onImported() } },
        ).scanAndIndex()
    }

    /** Walks the folders depth first and reports each supported book file. */
    fun walkFiles(paths: List<Path>, onBook: (ScannedBook) -> Unit) {
        val skipNoMedia = AppSettings.isSkipNoMedia()
        val pending = ArrayDeque(paths)
        while (pending.isNotEmpty()) {
            val dir = pending.removeFirst()
            val children = ScanFolders.fileSystem.listOrNull(dir) ?: continue
            if (skipNoMedia && children.any { it.name == ".nomedia" }) continue
            for (child in children.sortedBy { it.name }) {
                val meta = ScanFolders.fileSystem.metadataOrNull(child) ?: continue
                if (meta.isDirectory) {
                    if (!child.name.startsWith(".")) pending.add(child)
                } else if (meta.isRegularFile && BookFormats.isSupported(child.name)) {
                    onBook(ScannedBook(child.toString(), child.name, dir.toString(), meta.size ?: 0L, meta.lastModifiedAtMillis ?: 0L))
                }
            }
        }
    }

    /** Writes the books found so far, so the list fills while the walk goes on. */
    suspend fun flushPendingMeta(batch: List<LocalBookEntity> = emptyList()) {
        if (batch.isNotEmpty()) database.bookDao().insertScanned(batch)
    }

    /**
     * Brings BOOK in line with the walk: new books, books found again (size or date changed read
     * their metadata again) and books no longer found, which leave the library.
     */
    suspend fun applyScan(inserts: List<LocalBookEntity>, updates: List<ScannedBook>, removed: List<String>, merged: Map<String, ScannedBook>) {
        val dao = database.bookDao()
        dao.insertScanned(inserts)
        val old = dao.getAll().associateBy { it.path }
        val changed = updates.filter { u -> old[u.path]?.let { it.length != u.size || it.lastModified != u.modified } ?: false }.map { it.path }.toSet()
        dao.updateScanned(updates, changed)
        dao.clearScanned(removed)
    }

    suspend fun refreshLibrary() {
        libraryVersion.value = libraryVersion.value + 1
    }

    /** Reads a book's metadata with the reader of its format; a book without any is named by its file. */
    suspend fun readMetadata(path: String, session: ParseSession): MetadataResult {
        val meta = runCatching { BookFormats.getDecoder(path)?.load(BookFile2.of(path)) }
            .onFailure { session.failures.incrementAndGet() }.getOrNull()
        val title = meta?.title?.takeIf { it.isNotBlank() } ?: BookFormats.getBaseName(path)
        return MetadataResult(
            path, title, meta?.author?.takeIf { it.isNotBlank() }, meta?.series, meta?.seriesIndex, meta?.subject,
            meta?.language, meta?.producer, meta?.publishYear, meta?.pageCount, meta?.description, meta?.isbn,
            source = if (meta == null) 0 else 1,
            coverPath = if (meta == null) null else path,
            created = meta?.creationDate,
        )
    }

    /**
     * The books of a list: [author] is the search text, [tag] a tag, [filter] the shelf; the
     * list is read again after every change to the observed tables; [formats] narrows it to the library's formats. A group's query title (a field's label and the
     * name in quotes, as ItemRowContent writes it: author "Ann Author") lists the books of that group, which
     * DispatchCollector kind 1 picks out of the shelf's books.
     */
    fun books(author: String, tag: String?, filter: FilterType, sort: SortMode, ascending: Boolean, libraryPaths: Collection<*>?, formats: Collection<String>? = null): Flow<List<Book>> {
        val group = MetadataField.parseFilter(author) != null
        return flow<Any?> {
            val downstream = this
            BookListQuery(this@BookRepository2, if (group) "" else author, tag, filter, sort, ascending, libraryPaths, formats)
                .invoke(if (group) DispatchCollector(FlowCollector2 { downstream.emit(it) }, this@BookRepository2, author) else this, 0)
        }.map { @Suppress("UNCHECKED_CAST") (it as List<Book>) }
    }

    fun observeBooks(author: String, tag: String?, filter: FilterType, sort: SortMode, ascending: Boolean, libraryPaths: Collection<*>?): Flow<List<Book>> =
        books(author, tag, filter, sort, ascending, libraryPaths)

    /** Narrows a list to books whose title, author, series or file name holds the text. */
    fun addSelectionFilter(text: String, where: StringBuilder, args: MutableList<Any?>) {
        val words = stripQuotes(text).trim()
        if (words.isEmpty()) return
        where.append(" AND (b.TITLE LIKE ? OR b.AUTHOR LIKE ? OR b.SERIES LIKE ? OR b.FILE_NAME LIKE ?)")
        repeat(4) { args.add("%$words%") }
    }

    suspend fun addFavorite(path: String) = database.bookDao().setFavorite(path, true, System.currentTimeMillis())

    suspend fun removeFavorite(path: String) = database.bookDao().setFavorite(path, false, System.currentTimeMillis())

    suspend fun clearFavorites() = database.bookDao().clearFavorites(System.currentTimeMillis())

    suspend fun remove(path: String) = database.bookDao().exclude(path, System.currentTimeMillis())

    /** Puts an excluded book back into the library. */
    suspend fun restore(path: String) = database.bookDao().include(path, System.currentTimeMillis())

    suspend fun clearRecent() = database.bookDao().clearRecent(System.currentTimeMillis())

    /** Adds a book file to the library, as the scan would; a row already there stays. */
    suspend fun register(path: String) {
        database.bookDao().insertScanned(listOf(buildBookInfo(path)))
    }

    /** The BOOK row of a book file or content document, as the scan makes it (a document's size from its provider). */
    fun buildBookInfo(path: String): LocalBookEntity {
        if (!Storage.saf.isContentUri(path)) {
            val file = File(path)
            return LocalBookEntity(path, file.name, file.parent ?: "", file.length(), file.lastModified(), BookFormats.getExtension(path))
        }
        val name = Uri.decode(path).substringAfterLast('/')
        return LocalBookEntity(path, name, BookFiles.folderOf(path), ContentFiles.length(path), 0L, BookFormats.getExtension(name))
    }

    /** Reads a book's metadata again; without [force] only when it was not read yet. */
    suspend fun refresh(path: String, force: Boolean) {
        val dao = database.bookDao()
        if (force || path in dao.getPathsWithoutMetadata()) dao.updateMetadata(listOf(readMetadata(path, ParseSession())))
    }

    /** A book whose file is gone is given the file picked for it: its state and tags follow. */
    suspend fun relink(oldPath: String, newPath: String) {
        register(newPath)
        database.bookDao().relink(oldPath, newPath)
        refresh(newPath, true)
    }

    /** True when one of the paths is a book of the library (containsPaths over a set of paths). */
    suspend fun verify(paths: Set<*>): Boolean = containsPaths(paths.map { it.toString() })

    /** Reads the book's metadata again; the book as the library now holds it. */
    suspend fun refreshBook(path: String): Book? {
        refresh(path, true)
        return getBook(path)
    }

    /** Sets a book's tags from their text ("a, b"). */
    suspend fun applyToPath(path: String, tags: String) =
        database.bookDao().setTags(path, TagNames.split(tags).distinct(), System.currentTimeMillis())

    /** Adds the tags to each of the books. */
    suspend fun applyToAll(paths: Set<String>, tags: List<String>) {
        val stamp = System.currentTimeMillis()
        for (path in paths) for (tag in tags) database.bookDao().addTag(path, tag, stamp)
    }

    /** The tags in use, each with its count of books (of the [formats] only, when they narrow the library), by name. */
    @JvmOverloads
    suspend fun tagGroups(formats: Collection<String>? = null): List<MetaGroup> {
        val where = StringBuilder()
        val args = ArrayList<String>()
        BookTimestampCollector.formatCondition(formats, where, args)
        val shown = if (where.isEmpty()) null else DatabaseCalls.performSuspending(database.bookDao().db, true, false) { connection ->
            connection.prepare("SELECT PATH FROM BOOK b WHERE 1$where").use { s ->
                args.forEachIndexed { i, arg -> s.bindText(i + 1, arg) }
                generateSequence { if (s.step()) s.getText(0) else null }.toSet()
            }
        }
        return database.bookDao().getTags().filter { !it.deleted && (shown == null || it.path in shown) }.groupBy { it.tag }
            .map { (tag, rows) -> MetaGroup(rows.map { it.path }.distinct().size, tag, null) }.sortedBy { it.name.lowercase() }
    }

    /** Runs a list query once. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runQuery(query: BoundaryDelegate): List<Book> =
        DatabaseCalls.performSuspending(database.bookDao().db, true, false, LibraryQuery(query.sql, query, null, 0.toByte())) as List<Book>

    companion object {
        @JvmField
        val TABLE_NAMES: Array<String> = TableNames.TABLE_NAMES

        @JvmField
        val NAMES: Array<String> = TableNames.TABLE_NAMES

        @JvmField
        val h: Array<String> = TableNames.TABLE_NAMES

        /** The tables a library list watches. */
        @JvmField
        val observedTables: Array<String> = arrayOf("BOOK", "BOOK_STATE", "BOOK_TAG")

        @JvmField
        @Volatile
        var instance: BookRepository2? = null

        @JvmField
        val mutex = ReentrantLock()

        /** The job of the last restartJob; it is cancelled before the next one starts. */
        @JvmField
        var prefs: kotlinx.coroutines.Job? = null

        /** The scope the repository's background jobs run in. */
        @JvmField
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO)

        init {
            // The app's database file, named by AppBootstrap.init.
            JsonStore.databaseProvider = Producer { open(JsonStore.databaseFile.toString()) }
        }

        /** The library of the app, made on first use over the database that the provider opens. */
        @JvmStatic
        fun getInstance(): BookRepository2 {
            instance?.let { return it }
            mutex.withLock {
                return instance ?: BookRepository2(JsonStore.databaseProvider.invoke() as LibreraDatabase).also { instance = it }
            }
        }

        /** Closes the database; the next getInstance opens it again. */
        @JvmStatic
        fun shutdown() {
            mutex.withLock {
                runCatching { instance?.database?.close() }
                instance = null
            }
        }

        /**
         * How many books each shelf holds (library, recent, reading, favourites, unread, finished,
         * excluded), read again after every change; [folder] narrows them to one library folder, [formats] to the library's formats.
         */
        @JvmStatic
        @JvmOverloads
        fun queryFlow(repository: BookRepository2, folder: String?, defaults: Int, formats: Collection<String>? = null): Flow<LibraryStats> {
            val paths = folder?.let { listOf(it) }
            val counts = FilterType.entries.filter { it != FilterType.TAG }
                .map { filter -> repository.books("", null, filter, SortMode.values()[0], true, paths, formats).map { it.size } }
            return combine(counts) { c -> LibraryStats(c[0], c[1], c[2], c[3], c[4], c[5], c[6]) }
        }

        /** The WHERE condition of a shelf; a narrowing search or tag looks beyond the library. */
        @JvmStatic
        fun filterCondition(type: FilterType, narrowing: Boolean): String {
            val inLibrary = if (narrowing) "1" else "COALESCE(s.LIBRARY, b.SCANNED) = 1"
            return when (type) {
                FilterType.ALL, FilterType.TAG -> inLibrary
                FilterType.RECENT -> "COALESCE(s.RECENT, 0) = 1"
                FilterType.READING -> "s.PROGRESS > 0 AND COALESCE(s.IS_READ, 0) = 0"
                FilterType.FAVORITES -> "s.FAVORITE_TIME IS NOT NULL"
                FilterType.UNREAD -> "$inLibrary AND COALESCE(s.IS_READ, 0) = 0 AND COALESCE(s.PROGRESS, 0) = 0"
                FilterType.FINISHED -> "COALESCE(s.IS_READ, 0) = 1"
                FilterType.EXCLUDED -> "s.LIBRARY = 0"
            }
        }

        /** Names without repeats, as they are shown (the first spelling stays). */
        @JvmStatic
        fun distinctByDisplayKey(items: List<*>): List<Any?> = items.distinctBy { it?.toString() }

        /** Names without repeats that differ only in case or surrounding spaces. */
        @JvmStatic
        fun distinctByNormalizedKey(items: List<*>): List<Any?> = items.distinctBy { it?.toString()?.trim()?.lowercase() }

        /** True when the search text narrows a list. */
        @JvmStatic
        fun isNarrowingFilter(text: String): Boolean = stripQuotes(text).isNotBlank()

        /** A search text without the quotes around it. */
        @JvmStatic
        fun stripQuotes(text: String): String = text.trim().removeSurrounding("\"")

        /** Limits a list to books under the given folders; none given, no limit. */
        @JvmStatic
        fun libraryPathsClause(paths: Collection<*>?): String {
            if (paths.isNullOrEmpty()) return ""
            return paths.joinToString(" OR ", " AND (", ")") {
                val folder = it.toString().trimEnd('/') + "/"
                "substr(b.PATH, 1, ${folder.length}) = " + android.database.DatabaseUtils.sqlEscapeString(folder)
            }
        }

        /** The name a grouped row carries for its book (its path). */
        @JvmStatic
        fun reflowPathSql(): String = "b.PATH"

        /** Books without repeats of one file (the first kept). */
        @JvmStatic
        fun byDisplayKey(books: List<Book>): List<Book> = books.distinctBy { it.path }

        /** Books without repeats of one book (its key, else its path), as copies of one book share a key. */
        @JvmStatic
        fun byPipelineKey(books: List<Book>): List<Book> = books.distinctBy { it.bookKey ?: it.path }

        /** Hides books whose files are gone, unless all books of a tag are asked for. */
        @JvmStatic
        fun hideInLibrarySql(allBooks: Boolean): String = if (allBooks) "" else " AND b.MISSING = 0"

        /** Opens the library database of the app (librera-compose.db) at version 10. */
        @JvmStatic
        fun openDatabase(context: Context): LibreraDatabase {
            Storage.init(context)
            val file: File = context.getDatabasePath("librera-compose.db")
            file.parentFile?.mkdirs()
            return open(file.path)
        }

        private fun open(path: String): LibreraDatabase =
            LibreraDatabase_Impl().open(path, 10, LibreraDatabase.migrations) as LibreraDatabase
    }
}

/** Covers of the library's books, drawn into cache/covers (as CoverProvider serves them) when a scan reads them. */
class BookCovers {
    fun prefetch(paths: List<String>) {
        for (path in paths) {
            val bitmap = runCatching { BookFormats.getDecoder(path)?.let { ResourceHelper.decodeFile(it, File(path)) } }.getOrNull() ?: continue
            val file = Checks2.coverFile(Storage.context, path).apply { parentFile?.mkdirs() }
            file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
    }
}
