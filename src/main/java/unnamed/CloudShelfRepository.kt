/*
 * Keeps Drive shelf catalogs in memory, in per-key JSON files and in transfer and revision
 * StateFlows, and runs downloads, scans and syncs on its own IO scope. Reads and writes of
 * shelfCache and shelfVersions, and the sync job fields, happen while holding lock.
 * deleteFromCloud first trashes the file on Drive, then updates every cached catalog and bumps the
 * revision under the lock, and finally rewrites the shelf files after releasing it. The file
 * helpers take one path for document tree URIs and another for plain okio paths.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer
import org.jetbrains.compose.resources.getString
import org.koin.core.context.GlobalContext

/**
 * Cloud shelf: per-folder catalogs of Google Drive files, kept in memory and in
 * `cloud-shelf-*.json` files, plus the state of running transfers.
 */
object CloudShelfRepository {

    /**
     * Keyed by kind, so at most one transfer of each kind is held; addTransfer replaces an
     * existing entry of the same kind and removeTransfer drops it.
     */
    private val transfersState = MutableStateFlow<Map<TransferKind, Transfer>>(emptyMap())
    val transfers: StateFlow<Map<TransferKind, Transfer>> = transfersState.asStateFlow()

    // Bumped every time a cached catalog changes.
    private val revisionState = MutableStateFlow(0)
    val revision: StateFlow<Int> = revisionState.asStateFlow()

    val uploadProgress = ProgressTracker(TransferKind.UPLOADING)
    val downloadProgress = ProgressTracker(TransferKind.DOWNLOADING)

    /**
     * With a SupervisorJob, one failing download, scan or sync does not cancel the scope's other
     * children.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val lock = SyncLock(8)
    val fileSystem = FileSystem.SYSTEM

    // Catalog items per shelf key.
    @JvmField val shelfCache = HashMap<String, List<CatalogItem>>()

    // Per shelf key: the stored time value and the revision it was last changed at.
    @JvmField val shelfVersions = HashMap<String, Pair<Long, Int>>()

    /**
     * syncJob and syncFolderId are read and set together under lock in startSync, so they always
     * describe the same job.
     */
    var syncJob: Deferred<*>? = null
    var syncFolderId: String? = null

    suspend fun loadShelf(key: String) =
        withContext(Dispatchers.IO) {
            // BookRepository is resolved from the Koin global context on each call, so Koin must
            // already be started.
            val repository = GlobalContext.get().get<BookRepository>()
            repository.readCloudShelf(key)
        }

    suspend fun downloadItem(
        repository: BookRepository,
        drive: DriveService,
        item: CatalogItem,
        addToLibrary: Boolean = true,
    ) = withContext(Dispatchers.IO) {
        repository.downloadFromCloud(item, drive, addToLibrary)
    }

    /** Downloads every catalog item of items into the library (nothing without a Drive token). */
    @JvmStatic
    fun launchAll(items: Collection<*>) {
        // Elements that are not CatalogItem are dropped, and the filtered list is copied before
        // launching, so later changes to items are not seen.
        val list = items.filterIsInstance<CatalogItem>()
        scope.launch {
            // Without a token nothing is downloaded. Items download one after another, and an
            // exception stops the remaining ones in this coroutine only.
            val drive = fetchToken() ?: return@launch
            val repository = GlobalContext.get().get<BookRepository>()
            for (item in list) downloadItem(repository, drive, item)
        }
    }

    fun removeTransfer(kind: TransferKind) {
        transfersState.update { it - kind }
    }

    /** Returns [name] with `/` replaced, numbered " (n)" before the extension if already taken. */
    fun uniqueName(name: String, taken: Set<String>): String {
        val safe = name.replace('/', '_')
        if (safe !in taken) {
            return safe
        }
        // The extension is whatever follows the base name. For example, if "a/b.epub" with
        // "a_b.epub" and "a_b (1).epub" taken has base "a_b", the extension is ".epub" and the
        // result is "a_b (2).epub".
        val base = BookFormats.getBaseName(safe)
        val extension = safe.removePrefix(base)
        var candidate = "$base (1)$extension"
        var number = 1
        while (candidate in taken) {
            number++
            candidate = "$base ($number)$extension"
        }
        return candidate
    }

    fun writeShelf(key: String, items: List<CatalogItem>) {
        val array = Spine()
        for (item in items) {
            val obj = JsonObjectMap()
            obj.put(item.id, "id")
            obj.put(item.name, "name")
            obj.put(item.size, "size")
            obj.put(item.modified, "modified")
            obj.put(item.coverId, "coverId")
            obj.put(item.key, "key")
            obj.put(item.local, "local")
            array.put(obj)
        }
        // With mustCreate false, an existing shelf file is overwritten, so each call replaces the
        // whole catalog.
        fileSystem.sink(shelfFile(key), false).buffer().use { sink ->
            sink.writeUtf8(array.toString())
        }
    }

    fun cachedShelf(key: String): List<CatalogItem>? {
        // The lock keeps this read consistent with the writes made in deleteFromCloud.
        lock.lock()
        try {
            return shelfCache[key]
        } finally {
            lock.unlock()
        }
    }

    /** Picks a free file name for [name] inside [folder] and returns the new file's location. */
    fun createTargetFile(folder: String, name: String): String {
        val documents = Storage.documents
        // For tree URIs, sibling names come from the document API. Otherwise the directory is
        // created first so that list does not fail on a missing folder.
        if (documents.isTreeUri(folder)) {
            val children = documents.listFiles(folder)
            return documents.createFile(
                folder,
                uniqueName(name, children.map { it.name }.toSet()),
                AssetLoader.mimeType(name),
            )
        }
        val dir = folder.toPath()
        fileSystem.createDirectories(dir)
        val names = fileSystem.list(dir).map { it.name }
        return (dir / uniqueName(name, names.toSet())).toString()
    }

    fun isCloudPath(path: String): Boolean =
        path.startsWith("gdrive://")

    /** Copies [source] over [target], keeping a ".old" backup until the copy succeeded. */
    fun replaceFile(source: Path, target: String) {
        // Document URIs are copied directly, with no backup.
        if (Storage.documents.isTreeUri(target)) {
            FileAccess.copyTo(source, target).getOrThrow()
            return
        }
        val dest = target.toPath()
        // Any leftover ".old" file is deleted first (no error if absent) so the existing target
        // can be moved aside to it.
        val backup: Path? = if (fileSystem.exists(dest)) {
            val old = target.plus(".old").toPath()
            fileSystem.delete(old, false)
            fileSystem.atomicMove(dest, old)
            old
        } else {
            null
        }
        try {
            fileSystem.copy(source, dest)
            if (backup != null) {
                fileSystem.delete(backup, false)
            }
        } catch (e: Exception) {
            fileSystem.delete(dest, false)
            if (backup != null) {
                fileSystem.atomicMove(backup, dest)
            }
            throw e
        }
    }

    /** Starts a sync for [folderId], or returns the one already running for it. */
    fun startSync(repository: BookRepository, folderId: String, drive: DriveService): Deferred<*> {
        lock.lock()
        try {
            val current = syncJob
            // A job is reused only for the same folder while it is still active. A request for
            // another folder starts a new job, and the previous one keeps running untracked.
            if (current != null && current.isActive && syncFolderId == folderId) {
                return current
            }
            // async lets callers await the Deferred and receive the sync's exception from it.
            val job = scope.async {
                repository.syncCloudFolder(drive, folderId)
            }
            syncJob = job
            syncFolderId = folderId
            return job
        } finally {
            lock.unlock()
        }
    }

    suspend fun deleteShelf(key: String) {
        withContext(Dispatchers.IO) {
            fileSystem.delete(shelfFile(key), false)
        }
    }

    fun addTransfer(transfer: Transfer) {
        transfersState.update { it + (transfer.kind to transfer) }
    }

    fun shelfFile(key: String): Path {
        // Characters other than letters and digits are removed, so "my-key/1" becomes "mykey1",
        // and keys differing only in such characters share a file.
        val safeKey = key.filter { it.isLetterOrDigit() }
        return Storage.shelfDir / ("cloud-shelf-" + safeKey + ".json")
    }

    fun addLibraryFolder(repository: BookRepository, path: String) {
        val folders = ScanFolders.roots()
        // A path inside an already known folder only needs a rescan.
        if (folders.any { path == it || path.startsWith(it.trimEnd('/') + "/") }) {
            LibraryScanner.enqueueScan(repository)
            return
        }
        ScanFolders.setRoots(folders + path)
        LibraryScanner.enqueueScan(repository)
    }

    fun sizeChanged(item: CatalogItem, path: String): Boolean {
        // A size of zero or less on either side is treated as unknown, so only two known,
        // differing sizes count as a change.
        if (item.size > 0L) {
            val localSize = FileAccess.size(path)
            if (localSize > 0L && localSize != item.size) {
                return true
            }
        }
        return false
    }

    fun reportEvent(message: String) {
        // If Koin is not started or no EventLog is registered, the message is dropped without an
        // error.
        val log = runCatching { GlobalContext.get().getOrNull<EventLog>() }.getOrNull()
        log?.log(message)
    }

    fun scanInBackground(paths: Collection<String>) {
        val list = paths.toList()
        // Only whether paths is empty matters here: the paths themselves are not passed to
        // runScan.
        if (list.isEmpty()) {
            return
        }
        scope.launch {
            LibraryScanner.runScan(GlobalContext.get().get<BookRepository>())
        }
    }

    /** Downloads the cover [fileId] into the covers cache; an empty or failed download is removed. */
    suspend fun downloadCover(drive: DriveService, fileId: String, key: String): Boolean {
        // The cover name comes from key.hashCode(), so the same key always maps to the same cache
        // file.
        val target = Storage.cacheDir / "covers" / (key.hashCode().toString() + ".jpg")
        target.parent?.let { fileSystem.createDirectories(it) }
        val result = runCatching {
            drive.downloadFile(fileId, BookFile2(target), Callback1 { Unit })
        }
        var ok = true
        if (result.isSuccess) {
            // A download that succeeded but left a missing or empty file counts as a failure.
            val size = fileSystem.metadataOrNull(target)?.size ?: 0L
            if (size <= 0L) {
                ok = false
            }
        } else {
            ok = false
        }
        if (!ok) {
            fileSystem.delete(target, false)
        }
        return ok
    }

    /** Finds an existing local copy of [item], by its stored path or the library's known locations. */
    suspend fun findLocalPath(repository: BookRepository, item: CatalogItem): String? {
        // A stored local path wins if it exists. Otherwise library locations are matched by Drive
        // id or, when the item has a key, by book key, and the first one whose file exists is
        // returned.
        item.local?.takeIf { BookFiles.exists(it) }?.let { return it }
        val locations = repository.getLocations()
        return locations
            .filter { it.driveId == item.id || (item.key != null && it.bookKey == item.key) }
            .map { it.path }
            .firstOrNull { BookFiles.exists(it) }
    }

    suspend fun fetchToken(): DriveService? {
        val handler = GlobalContext.get().get<IntentResultHandler>()
        // If no token comes back, no DriveService is made and null is returned.
        val token = handler.launchIntent() ?: return null
        return DriveService(token)
    }

    suspend fun isKnownPath(repository: BookRepository, path: String): Boolean {
        if (isCloudPath(path)) {
            return true
        }
        // Cloud paths are always known; other paths are known only when findByPath gives a Drive
        // id in first.
        return repository.findByPath(path).first != null
    }

    /** Deletes a book and its cover from Drive, then drops it from every cached catalog. */
    suspend fun deleteFromCloud(repository: BookRepository, drive: DriveService?, path: String) {
        val fileId: String
        val coverId: String?
        if (isCloudPath(path)) {
            fileId = path.removePrefix("gdrive://").substringBefore('/')
            lock.lock()
            coverId = try {
                shelfCache.values.flatten().firstOrNull { it.id == fileId }?.coverId
            } finally {
                lock.unlock()
            }
        } else {
            val found = repository.findByPath(path)
            // A local path with no Drive id returns without touching Drive or the caches.
            fileId = found.first ?: return
            coverId = found.second
        }
        // The missing-drive error is raised only after a file id was found.
        if (drive == null) {
            error(getString(Res.string.drive_not_connected))
        }
        drive.trashFile(fileId)
        // A failed cover deletion is ignored, so the caches are still updated for the trashed
        // book.
        if (coverId != null) {
            try {
                drive.trashFile(coverId)
            } catch (e: Throwable) {
            }
        }
        lock.lock()
        val updated: Map<String, List<CatalogItem>>
        try {
            // The revision is bumped once. Every cached shelf, even one that never held the file,
            // keeps its stored time and gets the new revision.
            revisionState.update { it + 1 }
            // Iterating a copied key list lets each shelfCache entry be replaced inside the loop.
            updated = shelfCache.keys.toList().associateWith { key ->
                val remaining = shelfCache.getValue(key).filter { it.id != fileId }
                shelfCache[key] = remaining
                val stored = shelfVersions[key]?.first ?: 0L
                shelfVersions[key] = Pair(stored, revisionState.value)
                remaining
            }
        } finally {
            lock.unlock()
        }
        // Files are written after the lock is released. A failed write is ignored, and the
        // in-memory catalog stays updated.
        for ((key, items) in updated) {
            try {
                writeShelf(key, items)
            } catch (e: Throwable) {
            }
        }
    }

    /** Maps catalog items to library books, using local copies where present. */
    suspend fun toLibraryBooks(repository: BookRepository, items: List<CatalogItem>): List<Book> {
        // Only items without a local path need synced metadata, looked up by "book:" plus the item
        // key.
        val keys = items.filter { it.local == null }.mapNotNull { it.key }
        val metadata: Map<String, BookRecord> =
            if (keys.isEmpty()) emptyMap() else repository.mapBooksById(ArrayList(keys.map { "book:$it" }))
        val cloudPaths: Map<String, String> =
            if (items.any { it.local == null }) {
                withContext(Dispatchers.IO) { repository.cloudPathsById() }
            } else {
                emptyMap()
            }
        return items.map { item ->
            val path = item.local ?: cloudPaths[item.id]
            if (path != null) {
                // An existing library book at the local or cloud path is returned as is; otherwise
                // a Book is built from the catalog entry.
                repository.getBook(path)?.let { return@map it }
            }
            // meta is null when the item has no key or no record. The title then falls back to the
            // base file name, author is null, finished is false, and only tags with on set are
            // joined with ", ".
            val meta = item.key?.let { metadata[it] }
            // The synced record gives the reading state: read time, progress, finished, favourite and tags.
            Book(
                item.cloudPath(), item.name, BookFormats.getExtension(item.name), item.size, item.modified,
                meta?.title ?: BookFormats.getBaseName(item.name), meta?.author, false, meta?.favoriteValue,
                meta?.readValue, meta?.progress, meta?.finished ?: false,
                meta?.tags?.filterValues { it.on }?.keys?.joinToString(", "), item.id, 0,
            )
        }
    }
}
