package unnamed

class BookSyncLambda(
    private val store: BookRepository,
    private val bookId: String,
    private val fileNames: List<String>,
    private val timestamp: Long,
    private val kind: Byte,
) {
    suspend fun run() {
        when (kind) {
            0.toByte() -> {
                // This branch only adds names that are not stored yet and leaves existing rows
                // unchanged.
                val known = (CollectionUtils2.runInDatabase(
                    this.store.database.bookFileDao().db,
                    true,
                    false,
                    QueryBlock(bookId, null, 13),
                ) as Iterable<*>).toSet()
                val names = this.fileNames.filter { name -> name !in known }
                val books = names.map { name -> BookRow(this.bookId, name, this.timestamp, false) }
                // Returning here also skips deleteBookmarks when there is nothing to save.
                if (books.isEmpty()) return
                this.store.database.bookFileDao().saveBooks(books)
            }
            else -> {
                val rows = this.store.database.bookFileDao().findByBook(bookId)
                val byName = rows.associateBy { row -> row.name }
                // Live rows whose names are no longer listed get the new timestamp. Names that are
                // missing or removed get fresh rows.
                val refreshed = byName.values
                    .filter { row -> !row.removed && row.name !in this.fileNames }
                    .map { row -> row.copy(timestamp = this.timestamp) }
                val added = this.fileNames
                    .filter { name -> byName[name].let { row -> row == null || row.removed } }
                    .map { name -> BookRow(this.bookId, name, this.timestamp, false) }
                if (refreshed.isEmpty() && added.isEmpty()) return
                this.store.database.bookFileDao().saveBooks(refreshed + added)
            }
        }
        this.store.database.bookFileDao().deleteBookmarks(this.timestamp, bookId)
    }
}
