package unnamed

/** A new BOOK row as the scan buffers it. */
data class LocalBookEntity(
    val filePath: String,
    val displayName: String,
    val folder: String,
    val sizeBytes: Long,
    val modifiedMillis: Long,
    val format: String,
)

/** A book file found by the walk. */
data class ScannedBook(
    val path: String,
    val name: String,
    val folder: String,
    val size: Long,
    val modified: Long,
    val pages: Int? = null,
    val title: String? = null,
)

/** A document found under a storage-access tree. */
data class ContentEntry(val path: String, val name: String, val isDirectory: Boolean, val size: Long, val modified: Long)

/** What reading a book's metadata gave; [source] tells which reader gave it. */
data class MetadataResult(
    val path: String,
    val title: String?,
    val author: String?,
    val series: String? = null,
    val seriesIndex: Int? = null,
    val genre: String? = null,
    val lang: String? = null,
    val publisher: String? = null,
    val year: Int? = null,
    val pages: Int? = null,
    val annotation: String? = null,
    val isbn: String? = null,
    val source: Int = 0,
    val coverPath: String? = null,
    val created: String? = null,
)

/** State shared by the metadata reads of one scan. */
class ParseSession {
    val failures = java.util.concurrent.atomic.AtomicInteger()
}
