package unnamed

/** The fields of the synced records as they are stored, in the cloud and in the local sync table. */
object SyncMapper {
    /** A book as BookJson writes it (what mapToBookRecord reads): each dated part with its time, t. */
    fun toMap(book: BookRecord): Map<String, Any?> = mapOf(
        "key" to book.key, "fileName" to book.fileName, "size" to book.size, "title" to book.title, "author" to book.author,
        "favorite" to mapOf("v" to book.favoriteValue, "t" to book.favoriteTime),
        "recent" to mapOf("v" to book.recent, "t" to book.recentTime),
        "read" to mapOf("v" to book.readValue, "t" to book.readTime),
        "position" to mapOf("progress" to book.progress, "page" to book.page, "pages" to book.pages, "cfi" to book.cfi, "t" to book.positionTime),
        "finished" to mapOf("v" to book.finished, "t" to book.finishedTime),
        "library" to mapOf("v" to book.inLibrary, "t" to book.libraryTime),
        "drive" to mapOf("id" to book.driveId, "cover" to book.driveCover, "t" to book.driveTime),
        "tags" to book.tags.mapValues { (_, tag) -> mapOf("on" to tag.on, "t" to tag.time) },
    )

    /** A library annotation or bookmark as BookJson's annotationFromMap reads it. */
    fun toMap(h: Highlight): Map<String, Any?> = mapOf(
        "uid" to h.uid, "book" to h.book, "kind" to h.kind, "page" to h.page, "percent" to h.percent, "type" to h.type,
        "color" to h.color, "rects" to h.rects, "text" to h.text, "created" to h.created, "t" to h.updated, "deleted" to h.deleted,
    )

    fun toMap(mark: MarkRecord): Map<String, Any?> = mapOf(
        "id" to mark.id, "bookKey" to mark.bookKey, "kind" to mark.kind, "position" to mark.position,
        "text" to mark.text, "created" to mark.created, "deleted" to mark.deleted,
    )

    private fun Map<String, Any?>.long(key: String) = (this[key] as? Number)?.toLong()
    private fun Map<String, Any?>.text(key: String) = this[key] as? String
    private fun Map<String, Any?>.flag(key: String) = this[key] as? Boolean

    fun toBook(map: Map<String, Any?>): BookRecord = mapToBookRecord(map)!!

    fun toMark(map: Map<String, Any?>): MarkRecord = MarkRecord(
        map.text("id")!!, map.text("bookKey")!!, map.text("kind") ?: "bookmark", map.text("position"),
        map.text("text"), map.long("created") ?: 0L, map.flag("deleted") ?: false,
    )
}
