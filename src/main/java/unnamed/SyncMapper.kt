package unnamed

/** The fields of the synced records as they are stored, in the cloud and in the local sync table. */
object SyncMapper {
    fun toMap(book: BookRecord): Map<String, Any?> = mapOf(
        "key" to book.key, "fileName" to book.fileName, "size" to book.size, "title" to book.title,
        "author" to book.author, "favoriteValue" to book.favoriteValue, "favoriteTime" to book.favoriteTime,
        "recent" to book.recent, "recentTime" to book.recentTime, "readValue" to book.readValue,
        "readTime" to book.readTime, "progress" to book.progress, "page" to book.page, "pages" to book.pages,
        "cfi" to book.cfi, "positionTime" to book.positionTime, "finished" to book.finished,
        "finishedTime" to book.finishedTime, "inLibrary" to book.inLibrary, "libraryTime" to book.libraryTime,
        "driveId" to book.driveId, "driveCover" to book.driveCover, "driveTime" to book.driveTime,
        "tags" to book.tags.mapValues { (_, tag) -> mapOf("on" to tag.on, "time" to tag.time) },
    )

    fun toMap(mark: MarkRecord): Map<String, Any?> = mapOf(
        "id" to mark.id, "bookKey" to mark.bookKey, "kind" to mark.kind, "position" to mark.position,
        "text" to mark.text, "created" to mark.created, "deleted" to mark.deleted,
    )

    private fun Map<String, Any?>.long(key: String) = (this[key] as? Number)?.toLong()
    private fun Map<String, Any?>.int(key: String) = (this[key] as? Number)?.toInt()
    private fun Map<String, Any?>.text(key: String) = this[key] as? String
    private fun Map<String, Any?>.flag(key: String) = this[key] as? Boolean

    fun toBook(map: Map<String, Any?>): BookRecord = BookRecord(
        map.text("key")!!, map.text("fileName"), map.long("size") ?: 0L, map.text("title"), map.text("author"),
        map.long("favoriteValue"), map.long("favoriteTime") ?: 0L, map.flag("recent") ?: false,
        map.long("recentTime") ?: 0L, map.long("readValue"), map.long("readTime") ?: 0L,
        (map["progress"] as? Number)?.toFloat(), map.int("page"), map.int("pages"), map.text("cfi"),
        map.long("positionTime") ?: 0L, map.flag("finished") ?: false, map.long("finishedTime") ?: 0L,
        map.flag("inLibrary"), map.long("libraryTime") ?: 0L, map.text("driveId"), map.text("driveCover"),
        map.long("driveTime") ?: 0L,
        (map["tags"] as? Map<*, *>).orEmpty().entries.associate { (name, tag) ->
            @Suppress("UNCHECKED_CAST") val fields = tag as Map<String, Any?>
            name as String to TagState(fields.flag("on") ?: false, fields.long("time") ?: 0L)
        },
    )

    fun toMark(map: Map<String, Any?>): MarkRecord = MarkRecord(
        map.text("id")!!, map.text("bookKey")!!, map.text("kind") ?: "bookmark", map.text("position"),
        map.text("text"), map.long("created") ?: 0L, map.flag("deleted") ?: false,
    )
}
