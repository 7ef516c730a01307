package unnamed

// What resolveNameCoroutine and cacheLoad call of the cloud shelf and the library, under the names
// they use for CloudShelfRepository's, BookRepository's and CatalogItem's own.

/** Reads the account's cached catalog (its cloud-shelf file) into memory, where entries finds it. */
suspend fun CloudShelfRepository.refresh(key: String) {
    val items = loadShelf(key) ?: return
    lock.lock()
    try {
        shelfCache[key] = items
    } finally {
        lock.unlock()
    }
}

fun CloudShelfRepository.entries(key: String): List<CatalogItem>? = cachedShelf(key)

/** What tells one Drive upload of a file from another: its modified time. */
val CatalogItem.version: Long get() = modified

/** The library book at path as its Drive copy is named: the file's name (null without a Drive copy), and the Drive id. */
suspend fun BookRepository.fetchEntry(path: String): Pair2<String?, String?> {
    val driveId = findByPath(path).first
    return Pair2(driveId?.let { FileNames.fileName(path) }, driveId)
}

/** The library's books that have a Drive copy. */
suspend fun BookRepository.listAll(): List<DriveBookRecord> = getLocations()

val DriveBookRecord.name: String get() = path

/** Another local book (not requested) that is a copy of the Drive file named cloudName. */
class EditionFilter(private val cloudName: String, private val requested: String) : (DriveBookRecord) -> Boolean {
    override fun invoke(record: DriveBookRecord): Boolean =
        record.path != requested && FileNames.fileName(record.path) == cloudName
}

fun SyncLock.acquire() = lock()

fun SyncLock.release() = unlock()

/** Per shelf key, the stored time and the revision it was last changed at (shelfVersions). */
val CloudShelfRepository.cachedEntries: HashMap<String, Pair<Long, Int>> get() = shelfVersions

val Pair<Long, Int>.timestamp: Long get() = first

val Pair<Long, Int>.version: Int get() = second

/** The revision a changed catalog bumps. */
val CloudShelfRepository.syncJobKey: kotlinx.coroutines.flow.StateFlow<Int> get() = revision

/** The library books of the Drive files. */
suspend fun CloudShelfRepository.buildEntries(repo: BookRepository, items: List<CatalogItem>): List<Book> = matchLocal(repo, items)

/** The catalog a started sync gives (startSync's job runs BookRepository.syncCloudFolder). */
@Suppress("UNCHECKED_CAST")
suspend fun kotlinx.coroutines.Deferred<*>.awaitResult(): List<CatalogItem> = await() as List<CatalogItem>

/** The cursor's count of refreshes by hand. */
fun IndexHolder.refreshCount(): Int = getInt()

/** Adds the tags to each of the books. */
suspend fun BookRepository2.scanBooks(paths: Set<String>, tags: List<String>) = applyToAll(paths, tags)

/** Sets a book's tags from their text ("a, b"). */
suspend fun BookRepository2.updateTagsForBooks(path: String, tags: String) = applyToPath(path, tags)

/** The tag lists of the library's books, as cacheLoadKeys reaches them (its import of bookQueries). */
class BookTagQueries(private val repository: BookRepository) {
    /** Gives the book at path the tags that update makes of its present ones. */
    suspend fun runInTransaction(path: String, update: (List<String>) -> List<String>) {
        val dao = repository.database.bookDao()
        val present = dao.getTags().filter { it.path == path && !it.deleted }.map { it.tag }
        dao.setTags(path, update(present), System.currentTimeMillis())
    }

    companion object {
        val BookRepository.bookQueries: BookTagQueries get() = BookTagQueries(this)
    }
}

/** The Drive shelf's list load (DriveBrowser.kt's loadList) under the name cacheLoadKeys calls it by. */
object LoadHelpers {
    @Suppress("UNCHECKED_CAST")
    suspend fun loadList(repo: BookRepository, items: androidx.compose.runtime.MutableState<*>, state: androidx.compose.runtime.MutableState<*>) =
        unnamed.loadList(repo, items as androidx.compose.runtime.MutableState<List<DriveFile>?>, state as androidx.compose.runtime.MutableState<List<LibraryBook>>)
}
