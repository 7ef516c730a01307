package unnamed

/** A BOOK_TAG row. */
data class BookTag(val path: String, val tag: String, val stamp: Long, val deleted: Boolean)

/** A BOOKMARK row. */
data class Bookmark2(
    val id: Long,
    val path: String,
    val fileName: String,
    val text: String,
    val percent: Float,
    val time: Long,
    val uid: String,
    val stamp: Long,
    val deleted: Boolean,
    val dirty: Long,
    val pageText: String,
)

/** The latest time of a book's bookmarks or annotations. */
data class BookRecentRecord(val path: String, val time: Long)

/** A book state kept on Drive. */
data class DriveBookRecord(val path: String, val bookKey: String?, val driveId: String, val driveCoverId: String?)

/** A book's page count by path. */
data class UriPermission2(val pages: Int?, val path: String)
