package unnamed

/**
 * A synced annotation (highlight, note or bookmark) as BookJson reads and writes it; updated is the
 * time of the last change and deleted marks a removal that still has to reach other devices.
 */
data class Highlight(
    val uid: String,
    val book: String,
    val kind: String,
    val page: Int,
    val percent: Float,
    val type: String,
    val color: Int,
    val rects: String,
    val text: String,
    val created: Long,
    val updated: Long,
    val deleted: Boolean
)
