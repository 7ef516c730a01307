package unnamed

/** A bookmark or note as it is synced: kind "bookmark" or "note", on the book with key bookKey. */
data class MarkRecord(
    val id: String,
    val bookKey: String,
    val kind: String,
    val position: String?,
    val text: String?,
    val created: Long,
    val deleted: Boolean,
)
