/*
 * Brings a book's stored file tags in line with a given list of file names, then records the sync
 * time on the book. Kind 0 only adds names not yet known; any other kind also marks vanished names
 * deleted and revives deleted ones.
 */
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
                val known = (DatabaseCalls.performSuspending(
                    this.store.database.bookDao().db,
                    true,
                    false,
                    BookQueryContinuation(bookId, null, 13),
                ) as Iterable<*>).toSet()
                // Duplicate names in fileNames are kept by this filter, so each one yields its own
                // row.
                val names = this.fileNames.filter { name -> name !in known }
                val books = names.map { name -> BookTag(this.bookId, name, this.timestamp, false) }
                // When nothing is new, the loading time is left untouched as well.
                if (books.isEmpty()) return
                this.store.database.bookDao().insertTags(books)
            }
            else -> {
                val rows = this.store.database.bookDao().queryByKey(bookId)
                // If several rows share a tag, the last one returned wins.
                val byName = rows.associateBy { row -> row.tag }
                // Live rows whose names are no longer listed are marked deleted with the new timestamp. Names that are
                // missing or removed get fresh rows.
                val refreshed = byName.values
                    .filter { row -> !row.deleted && row.tag !in this.fileNames }
                    .map { row -> row.copy(stamp = this.timestamp, deleted = true) }
                // Example: names [a, b] with rows a live, b deleted and c live marks c deleted and
                // gives b a fresh row.
                val added = this.fileNames
                    .filter { name -> byName[name].let { row -> row == null || row.deleted } }
                    .map { name -> BookTag(this.bookId, name, this.timestamp, false) }
                if (refreshed.isEmpty() && added.isEmpty()) return
                this.store.database.bookDao().insertTags(refreshed + added)
            }
        }
        this.store.database.bookDao().updateLoadingTime(this.timestamp, bookId)
    }
}
