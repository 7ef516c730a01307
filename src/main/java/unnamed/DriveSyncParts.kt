package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

// What the Drive shelf's listing (BookListLoader) and its book sync (syncAllBooks) call, under the
// names they use: the Drive client's calls with the caller's continuation, the listed files and
// books, the library's drive records and the sync's progress.

/** The Drive client as the listing and the sync name it. */
typealias RemoteFileStore = DriveService
typealias DriveClient = DriveService


/** A book of the Drive shelf (its file, cover, title and local copy). */
typealias RemoteBook = CatalogItem
typealias CloudEntry = CatalogItem

/** A book of the library that has a Drive file (its path, key, file id and cover id). */
typealias CatalogEntry = DriveBookRecord

val DriveBookRecord.fileId: String get() = driveId
val DriveBookRecord.coverId: String? get() = driveCoverId
val DriveBookRecord.title: String get() = FileNames.nameWithoutExtension(FileNames.fileName(path))

/** The id of the folder name under parentId (the top when null), or null when there is none. */
fun DriveService.findFolder(name: String, parentId: String?, completion: Continuation<*>): Any? =
    suspendCall(completion) { findFolderId(name, parentId) }

fun DriveService.listFiles(folderId: String, completion: Continuation<*>): Any? =
    suspendCall(completion) { listFiles(folderId) }

fun DriveService.renameFile(fileId: String, newName: String, completion: Continuation<*>): Any? =
    suspendCall(completion) { renameFile(fileId, newName) }

/** The library's own queries, as the sync names them. */
val BookRepository.bookQueries: BookRepository get() = this

/** The library's books that have a Drive file, as the listing reads them. */
val BookRepository.bookDao: DriveRecords get() = DriveRecords(this)

class DriveRecords(private val repository: BookRepository) {
    fun getAll(completion: Continuation<*>): Any? = suspendCall(completion) { repository.getLocations() }
}

/** The sync records of the library's books that have a Drive file. */
fun BookRepository.loadRecords(completion: Continuation<*>): Any? =
    suspendCall(completion) { getAllBooks().filter { it.driveId != null } }

/** The sync records of all the library's books. */
suspend fun BookRepository.getAllBooks(): List<BookRecord> =
    database.bookDao().queryAll().map { toBook(it, it.path) }

/** The library's sync entry key of the block (BookRepository.fetchBooks); a record without one has nothing to fetch. */
suspend fun BookRepository.fetchBooks(blockName: String, key: String?) {
    if (key != null) fetchBooks(blockName, key)
}

/** The cloud sync's switch ("cloudAutoSync", for PRO_PLUS only: CloudSyncManager.isSyncEnabled) as the syncs read it. */
object SyncSettings {
    val autoSyncEnabled: kotlinx.coroutines.flow.StateFlow<Boolean> get() = enabled.flow

    @JvmField
    val enabled = SyncSwitch()
}

class SyncSwitch {
    /** The switch as it is now. */
    val flow: kotlinx.coroutines.flow.StateFlow<Boolean> get() = MutableStateFlow(CloudSyncManager.isSyncEnabled())
}

/** The file system's view of a book file: its metadata, or null when it is not there; release deletes it. */
fun okio.FileSystem.fileInfo(file: BookFile2): okio.FileMetadata? = metadataOrNull(file.path)

fun okio.FileSystem.release(file: BookFile2, mustExist: Boolean) = delete(file.path, mustExist)

/** Reads the metadata of a book whose file was replaced. */
suspend fun BookRepository2.rescanBook(path: String): Book? = refreshBook(path)

/** A local copy that the listing keeps: a book file that is there. */
object LinkValidator {
    @JvmStatic
    fun isValid(link: String): Boolean = BookFiles.exists(link)
}

/** Held by the pass that downloads books, so two passes never write one file. */
private val trackerMutexes = ConcurrentHashMap<ProgressTracker, Mutex>()

val ProgressTracker.mutex: Mutex get() = trackerMutexes.getOrPut(this) { Mutex() }

/** The download's progress as a fraction of its file (what DriveService.downloadFile reports). */
fun ProgressTracker.addBytes(fraction: Any?) {
    (fraction as? Number)?.let { setProgress(it.toFloat()) }
}

/** The Drive shelf's progress and the revision a changed shelf bumps. */
val CloudShelfRepository.downloadingStatus: ProgressTracker get() = downloadProgress
val CloudShelfRepository.sequence: MutableStateFlow<Int> get() = ShelfRevision.revision

object ShelfRevision {
    /** Bumped after a sync wrote books, so the shelf lists them again. */
    @JvmField
    val revision = MutableStateFlow(0)
}

fun CloudShelfRepository.needsUpdate(item: CatalogItem, localPath: String): Boolean = sizeChanged(item, localPath)

/** A free name for name in folder; null when the folder can't take a file. */
fun CloudShelfRepository.uniquePath(folder: String, name: String): String? = runCatching { createTargetFile(folder, name) }.getOrNull()

fun CloudShelfRepository.moveFile(source: BookFile2, target: String) = replaceFile(source.path, target)

/** The cover coverId of the book at path, into the covers cache. */
suspend fun CloudShelfRepository.fetchCover(drive: DriveService, coverId: String, path: String): Boolean = downloadCover(drive, coverId, path)

/** The cached listing of the Drive folder, or null when none was read yet. */
fun CloudShelfRepository.getCachedEntries(folderId: String): List<CatalogItem>? = cachedShelf(folderId)

/** Stops a listing of the folder that is still running, so the next one starts afresh. */
fun CloudShelfRepository.removeAccount(folderId: String) {
    if (syncFolderId == folderId) syncJob?.cancel()
}

/** After a sync wrote books into folder: the folder is one of the library's, and it is scanned. */
suspend fun CloudShelfRepository.prepareAccount(repository: BookRepository, folder: String) = addLibraryFolder(repository, folder)
