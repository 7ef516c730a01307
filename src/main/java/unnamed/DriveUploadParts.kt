package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.concurrent.Semaphore

// What the upload of a library book to the Drive (BookCoverLoader) calls, under the names it uses:
// the book's file and key, its cover, the Drive ids stored for it and the account's upload history.

/** The Drive client's upload of a file (DriveService.uploadFile); gives the Drive file id. */
typealias DriveUploader = DriveService

suspend fun DriveService.upload(file: BookFile2, name: String, mimeType: String, parentId: String?, existingId: String?, onProgress: ProgressListener): String =
    uploadFile(file, name, mimeType, parentId, existingId, Callback1 { onProgress((it as Number).toFloat()) })

/** A book or cover file (okio's Path under the app's name). */
typealias FileRef = BookFile2

/** The key of the book at path (its content hash), or null when the file can't be read. */
class BookReadTask(
    private val repository: BookRepository,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val path: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.resolveHash(path)
}

/** The file of a library book, or null when it is not there. */
object FileResolver {
    fun resolve(path: String): BookFile2? = File(path).takeIf { it.isFile }?.let { BookFile2.open(it) }
}

/** The Drive file and cover ids stored for a local book, and storing new ones. */
suspend fun BookRepository.remoteIdsOf(path: String): Pair<String?, String?> = findByPath(path)

suspend fun BookRepository.saveRemoteIds(path: String, fileId: String, coverId: String?) {
    val stamp = MonotonicClock.nextTimestamp()
    database.bookDao().updateState(path) { connection, _ ->
        SqlHelper.execute(connection as Database, "UPDATE BOOK_STATE SET DRIVE_ID = ?, DRIVE_COVER_ID = ?, DRIVE_STAMP = ?, DIRTY = ? WHERE PATH = ?",
            arrayOf(fileId, coverId, stamp, stamp, path))
        Unit
    }
}

/** Stores the Drive file and cover ids of the book at path with their stamp (BookSyncTask's write). */
fun Database.updateBook(fileId: String, coverId: String, stamp: Long, path: String) {
    SqlHelper.execute(this, "UPDATE BOOK_STATE SET DRIVE_ID = ?, DRIVE_COVER_ID = ?, DRIVE_STAMP = ? WHERE PATH = ?", arrayOf(fileId, coverId, stamp, path))
}

/** Where a book's cover comes from: the covers cache the scan draws while covers are shown, else the book file. */
object CoverMode {
    fun usesCachedCovers(): Boolean = AppSettings.isShowCovers()

    fun extractsCovers(): Boolean = !usesCachedCovers()
}

/** The cached cover of the book at path (cache/covers), or null when none was drawn. */
object CoverCache {
    fun find(path: String, @Suppress("UNUSED_PARAMETER") refresh: Boolean): BookFile2? =
        Checks2.coverFile(Storage.context, path).takeIf { it.isFile }?.let { BookFile2.open(it) }
}

/** Draws the cover of the book (path, file) into the covers cache and gives its file, or null when the book has none. */
object CoverExtractors {
    @JvmField
    val extract = { path: Any?, _: Any? ->
        BookCovers().prefetch(listOf(path as String))
        CoverCache.find(path, false)
    }
}

/** A progress callback that ignores the progress (the cover's upload). */
class PresetProgressListener(@Suppress("unused") private val kind: Byte) : ProgressListener {
    override fun invoke(fraction: Float) {}
}

/** A book uploaded to the Drive: its file id, name, size, upload time, cover id, key and local path. */
data class SyncEntry(val fileId: String, val name: String, val size: Long, val time: Long, val coverId: String?, val key: String?, val path: String)

/** The books each account uploaded to the Drive, newest first, kept in a file per account. */
object SyncHistory {
    @JvmField
    val lock = Semaphore(1)

    @JvmField
    val entriesByAccount = HashMap<String, List<SyncEntry>>()

    @JvmField
    val fileStats = FileStats()

    fun persist(accountId: String, entries: List<SyncEntry>) {
        val array = JSONArray()
        for (e in entries) {
            array.put(JSONObject().put("fileId", e.fileId).put("name", e.name).put("size", e.size).put("time", e.time)
                .put("coverId", e.coverId).put("key", e.key).put("path", e.path))
        }
        File(Storage.context.filesDir, "uploads-" + accountId.filter { it.isLetterOrDigit() } + ".json").writeText(array.toString())
    }
}

class FileStats {
    fun statOf(file: BookFile2): okio.FileMetadata = okio.FileSystem.SYSTEM.metadata(file.path)
}
