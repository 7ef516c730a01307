package unnamed

/**
 * A book's synced state as BookJson reads and writes it: each dated value carries the time it was
 * set, so the newer side wins when two devices merge.
 */
data class BookRecord(
    val key: String,
    val fileName: String?,
    val size: Long,
    val title: String?,
    val author: String?,
    val favoriteValue: Long?,
    val favoriteTime: Long,
    val recent: Boolean,
    val recentTime: Long,
    val readValue: Long?,
    val readTime: Long,
    val progress: Float?,
    val page: Int?,
    val pages: Int?,
    val cfi: String?,
    val positionTime: Long,
    val finished: Boolean,
    val finishedTime: Long,
    val inLibrary: Boolean?,
    val libraryTime: Long,
    val driveId: String?,
    val driveCover: String?,
    val driveTime: Long,
    val tags: Map<String, TagState>
)

/** Whether a tag is on for a book, and when that was set. */
data class TagState(val on: Boolean, val time: Long)
