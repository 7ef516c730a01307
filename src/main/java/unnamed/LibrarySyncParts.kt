package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okio.FileSystem
import okio.Path

// What the library's Drive sync (searchBooksCoroutine: newer copies of the library's books) and
// the upload of an open book (searchBooksFromModel) call: the Drive folder the books sync with,
// the Drive client, the open book's names and its upload.

/** The text without the trailing chars ("a//" gives "a"). */
fun trimTrailingSlashes(text: String, char: Char): String = text.trimEnd(char)

/** The Drive folder the library's books sync with: the folder of the last Drive shelf sync. */
object FolderRegistry {
    @JvmField
    val config = SyncFolderSetting()
}

class SyncFolderSetting {
    val flow: StateFlow<SyncFolderConfig> get() = MutableStateFlow(SyncFolderConfig(CloudShelfRepository.syncFolderId?.let { SyncServer(it) }))
}

class SyncFolderConfig(@JvmField val server: SyncServer?)

/** A Drive folder; url is its id. */
class SyncServer(@JvmField val url: String)

/** The Drive calls of the library's sync. */
object NameUtils {
    @JvmField
    val fileSystem: FileSystem = FileSystem.SYSTEM

    /** Bumped after the sync replaced books, so the library lists them again. */
    @JvmField
    val refreshCounter = ShelfRevision.revision

    /** The Drive client of the signed-in account, or null without one. */
    suspend fun connect(): DriveService? = CloudShelfRepository.fetchToken()

    /** The books of the Drive folder (a running listing of it is shared). */
    @Suppress("UNCHECKED_CAST")
    fun listRemoteBooks(repository: BookRepository, folderId: String, drive: DriveService): Deferred<List<CatalogItem>> =
        CloudShelfRepository.startSync(repository, folderId, drive) as Deferred<List<CatalogItem>>

    /** Downloads the book over its local copy (item.local). */
    suspend fun downloadBook(repository: BookRepository, drive: DriveService, item: CatalogItem) =
        CloudShelfRepository.downloadItem(repository, drive, item)
}

/** The open book's path, the name it shows and its file's format. */
val PdfViewModel.id: String get() = bookPath

fun PdfViewModel.displayName(): String = BookFormats.getDisplayName(bookPath)

val PdfViewModel.fileInfo: BookFileInfo get() = BookFileInfo(BookFormats.getExtension(bookPath))

class BookFileInfo(@JvmField val format: String)

/** The metadata of the library's book at path, as its format reads it (the library must be open). */
fun BookRepository?.fetchBookInfo(path: String): BookMetadata? {
    checkNotNull(this) { "the library is not open" }
    return BookFormats.getDecoder(path).load(BookFile2.of(path))
}

/** Makes the Drive upload of a book (by its path). */
class UploadSessionFactory {
    fun create(id: String): UploadSession = UploadSession(id)
}

/** The upload of one book into the ObviVan/Books folder of the Drive; open signs in and finds the folder. */
class UploadSession(@JvmField val id: String) {
    @JvmField
    var format: String? = null

    var drive: DriveService? = null
        private set

    /** The id of the Drive folder the book goes to. */
    var uploadUrl: String = ""
        private set

    suspend fun open() {
        val client = CloudShelfRepository.fetchToken() ?: throw IllegalStateException("not signed in to the Drive")
        val root = client.findFolderId("ObviVan", null) ?: client.createFolder("ObviVan", null)
        uploadUrl = client.findFolderId("Books", root) ?: client.createFolder("Books", root)
        drive = client
    }

    fun close() {
        drive = null
    }
}

object BookUploader {
    /** Uploads source as title.format into the folder; progress gets the bytes sent and the total. */
    suspend fun upload(session: UploadSession, metadata: BookMetadata, source: Path, folderId: String, progress: (Long, Long) -> Unit) {
        val drive = session.drive ?: throw IllegalStateException("the upload session is not open")
        val total = FileSystem.SYSTEM.metadataOrNull(source)?.size ?: 0L
        val name = (metadata.title ?: session.id.substringAfterLast('/')) + "." + (session.format ?: "")
        drive.uploadFile(BookFile2(source), name, BookFormats.getMimeType(name), folderId, null, Callback1 { fraction ->
            progress(((fraction as Number).toFloat() * total).toLong(), total)
            Unit
        })
    }
}
