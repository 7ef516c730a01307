package unnamed

/** The BOOKMARK queries. */
class BookmarkDao(@JvmField val db: e66) {
    @Suppress("UNCHECKED_CAST")
    suspend fun queryAll(): List<Bookmark2> =
        DatabaseCalls.performSuspending(db, true, false, BookDbWorker(2, null, 15.toByte())) as List<Bookmark2>
}
