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
) {
    /** A record of the key alone, with nothing set (syncState's start for a local copy that has no state yet). */
    constructor(key: String) : this(key, null, 0L, null, null, null, 0L, false, 0L, null, 0L, null, null, null, null, 0L, false, 0L, null, 0L, null, null, 0L, emptyMap())

    /** What syncState compares records by: the record as it is stored and sent (its JSON text). */
    fun fingerprint(): String = toJsonElement(bookToMap(this)).toString()

    /** The book's path (its key), its Drive file and cover ids under the names the syncs use. */
    val path: String get() = key
    val cloudId: String get() = driveId.orEmpty()
    val fileId: String get() = driveId.orEmpty()
    val remoteId: String? get() = driveId
    val coverId: String? get() = driveCover
    val coverUrl: String? get() = driveCover
    val url: String? get() = fileName
    val link: String? get() = key
}

/** Whether a tag is on for a book, and when that was set. */
data class TagState(val on: Boolean, val time: Long)

/** Two local copies of one book as one record: each dated part comes from the newer side. */
fun mergeBookInfo(a: BookRecord, b: BookRecord): BookRecord {
    val fav = if (b.favoriteTime > a.favoriteTime) b else a
    val recent = if (b.recentTime > a.recentTime) b else a
    val read = if (b.readTime > a.readTime) b else a
    val pos = if (b.positionTime > a.positionTime) b else a
    val fin = if (b.finishedTime > a.finishedTime) b else a
    val lib = if (b.libraryTime > a.libraryTime) b else a
    val drive = if (b.driveTime > a.driveTime) b else a
    val tags = LinkedHashMap(a.tags)
    for ((name, tag) in b.tags) if (tag.time > (tags[name]?.time ?: Long.MIN_VALUE)) tags[name] = tag
    return a.copy(
        title = a.title ?: b.title, author = a.author ?: b.author,
        favoriteValue = fav.favoriteValue, favoriteTime = fav.favoriteTime, recent = recent.recent, recentTime = recent.recentTime,
        readValue = read.readValue, readTime = read.readTime, progress = pos.progress, page = pos.page, pages = pos.pages, cfi = pos.cfi,
        positionTime = pos.positionTime, finished = fin.finished, finishedTime = fin.finishedTime, inLibrary = lib.inLibrary,
        libraryTime = lib.libraryTime, driveId = drive.driveId, driveCover = drive.driveCover, driveTime = drive.driveTime, tags = tags,
    )
}
