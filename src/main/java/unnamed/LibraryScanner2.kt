/*
 * Scans local folders and SAF trees, syncs the book table with what was found, then loads metadata
 * for books that lack it. scanAndIndex reads the existing rows once, keyed by path. Local helper
 * functions share mutable state across the walk: the seen set, the pending buffer, the scanned
 * counter and the folder cache. Each book found is journaled per root and buffered as a pending
 * row that is flushed through the repository. The results are then merged and split into inserts,
 * updates and removals, which are applied in one transaction. Metadata loading runs whether the
 * walk was resumed or fresh, and the journal file is deleted at the end.
 */
package unnamed

import androidx.room.withTransaction
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runBlocking
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer

/**
 * Walks the configured scan folders and SAF trees, syncs the book table with what was
 * found and then loads metadata for the books that still need it.
 *
 * The walk is recorded in a journal file so an interrupted scan can resume; a journal
 * that already holds the final count skips the walk.
 */
class LibraryScanner2(
    private val repository: BookRepository2,
    private val onProgress: (scanned: Int, total: Int) -> Unit,
    private val onTotal: (scanned: Int, total: Int) -> Unit,
) {
    /**
     * Runs the scan and returns the number of books found by the walk.
     */
    suspend fun scanAndIndex(): Int = coroutineScope {
        val database = repository.database
        // The scope's context is captured so the walk callbacks can call ensureActive on it and
        // stop when the scan is cancelled.
        val context = coroutineContext
        val existing = database.bookDao().getAll()
        // Keyed by path, so if two rows share a path the last one wins; it is used both to skip
        // known books while buffering and to classify inserts, updates and removals later.
        val byPath = existing.associateBy { it.path }
        // Zero here turns off every progress report from reportScanned.
        val knownCount = byPath.values.count { it.present }
        var scanned = 0
        // Paths buffered in this run; the SAF walk also uses it as a skip predicate.
        val seen = HashSet<String>()
        val pending = ArrayList<LocalBookEntity>()
        // Zero makes the first non-forced flush write at once, since any current time is more than
        // 400 ms past it.
        var lastFlush = 0L
        val saf = Storage.saf
        val folderCache = HashMap<String, String>()
        val fileSystem = ScanFolders.fileSystem

        // Memoized by path because a content entry's folder is asked for during the walk and again
        // during the merge.
        fun folderFor(entry: ContentEntry): String =
            folderCache.getOrPut(entry.path) { BookFiles.folderOf(entry.path) }

        // Writes the buffered entries once 100 are pending or 400 ms have passed.
        fun flush(force: Boolean) {
            if (pending.isEmpty()) return
            val now = System.currentTimeMillis()
            if (force || pending.size >= 100 || now - lastFlush >= 400L) {
                // Copied before clearing so the batch handed to the repository is not changed by
                // later addPending calls.
                val batch = ArrayList(pending)
                pending.clear()
                lastFlush = now
                // flush is a plain function called from non-suspending walk callbacks, so
                // runBlocking blocks the thread until the write finishes.
                runBlocking { repository.flushPendingMeta(batch) }
            }
        }

        // Buffers a book that is neither in the table nor already buffered.
        fun addPending(path: String, name: String, folder: String, size: Long, modified: Long) {
            // seen.add returns false for a repeat, so a path met both in the journal and again in
            // a walk is buffered once.
            if (!byPath.containsKey(path) && seen.add(path)) {
                pending.add(
                    LocalBookEntity(
                        filePath = path,
                        displayName = name,
                        folder = folder,
                        sizeBytes = size,
                        modifiedMillis = modified,
                        format = BookFormats.getExtension(name),
                    )
                )
                flush(false)
            }
        }

        // The total is dropped once the count passes the number of books known before the scan.
        fun reportScanned(delta: Int) {
            scanned += delta
            if (knownCount > 0) {
                // With knownCount 50, scanned 30 reports (30, 50) and scanned 55 reports (55, 0).
                onProgress(scanned, if (scanned >= knownCount) 0 else knownCount)
            }
        }

        // Content URIs are left to the tree pass; missing or non-directory paths are dropped, and
        // roots that canonicalize to the same path are kept once, with an uncanonicalizable path
        // compared as given.
        val roots = ScanFolders.localRoots()
            .filter { !saf.isContentUri(it) }
            .map { it.toPath() }
            .filter { fileSystem.metadataOrNull(it)?.isDirectory == true }
            .distinctBy { runCatching { fileSystem.canonicalize(it) }.getOrDefault(it) }
        val trees = ScanFolders.treeUris()
        val journalFile = Storage.cacheDir.resolve("scan-walk.txt")
        // A changed set of roots or nomedia setting invalidates the journal.
        val signature = (roots.map { it.toString() } + listOf("|") + trees +
            listOf(if (AppSettings.isSkipNoMedia()) "nomedia" else "all"))
            .joinToString("\n").hashCode().toString()
        val journal = ScanJournal(journalFile, signature, System.currentTimeMillis(), FileSystem.SYSTEM)
        // An unreadable journal yields an empty state after a fresh header line with tag, version,
        // signature and start time is written; a failed write is ignored, so the scan still runs.
        val state = runCatching { journal.read() }.getOrNull() ?: run {
            runCatching {
                journal.file.parent?.let { journal.fileSystem.createDirectories(it) }
                journal.fileSystem.sink(journal.file).buffer().use {
                    it.writeUtf8(journal.line("LXSCAN", "1", journal.signature, journal.startedAt.toString()))
                }
            }
            ScanState()
        }

        // A non-null total means the journal already holds the final count of a finished walk.
        val savedTotal = state.total
        var resultCount = savedTotal ?: 0
        if (savedTotal != null) {
            // The walk already finished, so only its count is reported.
            scanned = resultCount
            onProgress(resultCount, scanned)
        } else {
            val fileBooks = ArrayList<ScannedBook>()
            val contentBooks = ArrayList<ContentEntry>()
            // Starts from folders the journal recorded so a resumed walk keeps them.
            val folders = ArrayList(state.folders)
            // Roots and trees whose walk threw; their rows are kept rather than removed.
            val failed = ArrayList<String>()
            // Entries recorded before an interruption are replayed first, split by whether the
            // path is a content URI.
            for (entry in state.entries.values) {
                if (saf.isContentUri(entry.path)) {
                    val item = ContentEntry(entry.path, entry.name, false, entry.size, entry.modified)
                    contentBooks.add(item)
                    addPending(entry.path, entry.name, folderFor(item), entry.size, entry.modified)
                } else {
                    fileBooks.add(ScannedBook(entry.path, entry.name, entry.folder, entry.size, entry.modified))
                    addPending(entry.path, entry.name, entry.folder, entry.size, entry.modified)
                }
            }
            reportScanned(state.entries.size)

            for (root in roots) {
                val rootKey = root.toString()
                // A root with an R line was fully walked; its books come only from the replayed
                // entries.
                if (rootKey in state.doneRoots) continue
                // pendingPaths gives where a partial walk of this root resumes; without it the
                // whole root is walked.
                val paths = state.pendingPaths(rootKey)?.map { it.toPath() } ?: listOf(root)
                try {
                    repository.walkFiles(paths) { book ->
                        context.ensureActive()
                        fileBooks.add(book)
                        if (book.folder !in folders) folders.add(book.folder)
                        // Each book is journaled as found so a later resume can replay it.
                        journal.record(rootKey, book.path)
                        addPending(book.path, book.name, book.folder, book.size, book.modified)
                        reportScanned(1)
                    }
                    // The R line is written only after the walk returns normally.
                    journal.append(journal.line("R", rootKey))
                } catch (e: Throwable) {
                    // A failing root is skipped; cancellation is rethrown below.
                    failed.add(rootKey)
                }
                context.ensureActive()
                // Forcing writes what the root produced even if under 100 rows and within 400 ms.
                flush(true)
            }

            for (tree in trees.filter { saf.isTreeUri(it) }) {
                if (tree in state.doneRoots) continue
                val uris = state.pendingPaths(tree) ?: listOf(tree)
                try {
                    // The predicate lets the walk skip URIs already buffered in this run.
                    saf.walk(uris, { uri -> uri in seen }) { entry ->
                        context.ensureActive()
                        contentBooks.add(entry)
                        val folder = folderFor(entry)
                        if (folder !in folders) folders.add(folder)
                        journal.record(tree, entry.path)
                        addPending(entry.path, entry.name, folder, entry.size, entry.modified)
                        reportScanned(1)
                    }
                    journal.append(journal.line("R", tree))
                } catch (e: Throwable) {
                    // A failing tree is skipped; cancellation is rethrown below.
                    failed.add(tree)
                }
                context.ensureActive()
                flush(true)
            }
            ScanFolders.saveFolders(folders)

            // File results go in before content results and the first occurrence wins, so a path
            // found both ways keeps its file entry.
            val merged = LinkedHashMap<String, ScannedBook>()
            for (book in fileBooks) {
                if (merged[book.path] == null) merged[book.path] = book
            }
            for (entry in contentBooks) {
                if (merged[entry.path] == null) {
                    merged[entry.path] = ScannedBook(entry.path, entry.name, folderFor(entry), entry.size, entry.modified)
                }
            }

            val inserts = ArrayList<LocalBookEntity>()
            val updates = ArrayList<ScannedBook>()
            // A new path is inserted; with unchanged size and modified time the book is updated,
            // keeping old pages and title, only if its folder changed or the row was not present
            // or was stale; any other change is updated without carrying those over.
            for (book in merged.values) {
                val old = byPath[book.path]
                if (old == null) {
                    inserts.add(
                        LocalBookEntity(
                            filePath = book.path,
                            displayName = book.name,
                            folder = book.folder,
                            sizeBytes = book.size,
                            modifiedMillis = book.modified,
                            format = BookFormats.getExtension(book.name),
                        )
                    )
                } else if (old.size == book.size && old.modified == book.modified) {
                    if (old.folder != book.folder) {
                        updates.add(book.copy(pages = old.pages, title = old.title))
                    } else if (!old.present || old.stale) {
                        updates.add(book.copy(pages = old.pages, title = old.title))
                    }
                } else {
                    updates.add(book)
                }
            }
            // Only rows marked present, not found by the walk and not under a failed root are removed.
            val removed = byPath.values.filter { it.present && !merged.containsKey(it.path) && failed.none { root -> it.path.startsWith("$root/") } }.map { it.path }
            database.withTransaction {
                repository.applyScan(inserts, updates, removed, merged)
            }

            // The missing flag of each row is rechecked against the file system and written only
            // when it changes.
            for (row in database.bookDao().getMissingStates()) {
                val missing = !BookFiles.exists(row.path)
                if (missing != row.missing) {
                    database.bookDao().setMissing(row.path, missing)
                }
            }
            resultCount = merged.size
            // Records the final count, so a rerun before the journal is deleted skips the walk.
            journal.append(journal.line("W", scanned.toString()))
        }
        repository.refreshLibrary()

        // Preferred books are loaded one by one first, the rest in batches of 40.
        val (preferred, rest) = database.bookDao().getPathsWithoutMetadata()
            .partition { MetadataPriority.pattern.matches(it) }
        val ordered = preferred + rest
        onTotal(0, ordered.size)
        var loaded = 0
        val covers = ArrayList<String>()
        // One session is shared by every metadata read in this run, including concurrent reads
        // within a batch.
        val session = ParseSession()
        // Two preferred and 90 other paths give batches of 1, 1, 40, 40 and 10.
        for (batch in preferred.map { listOf(it) } + rest.chunked(40)) {
            // The inner scope waits for every read of the batch; if one fails, the others are
            // cancelled and the failure leaves scanAndIndex.
            val results = coroutineScope {
                batch.map { path -> async { repository.readMetadata(path, session) } }.awaitAll()
            }
            database.bookDao().updateMetadata(results)
            for (result in results) {
                result.coverPath?.let { covers.add(it) }
            }
            loaded += batch.size
            onTotal(loaded, ordered.size)
        }
        repository.refreshLibrary()
        // Covers from all batches are prefetched together after the library refresh.
        repository.covers.prefetch(covers)

        val lock = journal.lock
        lock.lock()
        try {
            // With the journal gone the next run walks from scratch; false means a missing file is
            // not an error.
            journal.fileSystem.delete(journal.file, false)
        } catch (e: Throwable) {
            // The journal is only a cache; a failed delete is harmless.
        }
        lock.unlock()
        // The merged path count, or the saved total when the walk had already finished.
        resultCount
    }
}
