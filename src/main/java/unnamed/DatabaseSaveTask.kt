/*
 * Writes a batch of pending book data in a fixed order: book infos, pending values, keys, items,
 * bookmarks, annotations, then bookmark deletions for each listed revision at the given timestamp.
 * Pending values, bookmarks, annotations and deletions go through runInDatabase; book infos, keys
 * and items are saved directly.
 */
package unnamed

import com.obvivan.data.LibreraDatabase

class DatabaseSaveTask(
    private val infoDao: BookInfoDao,
    private val allowedKeys: LinkedHashSet<String>,
    private val pendingByKey: HashMap<String, Any>,
    private val pendingItems: LinkedHashMap<String, Any>,
    private val bookmarks: ArrayList<Bookmark2>,
    private val annotations: ArrayList<BookItem>,
    private val positions: ArrayList<Long>,
    private val keyFactory: BookRepository2,
    private val database: LibreraDatabase,
    private val handler: Repository,
    private val timestamp: Long,
) {

    suspend fun run() {
        // Only keys both allowed and pending get a book info, e.g. {a, b} intersected with {b, c}
        // gives {b}.
        val keysToSave = allowedKeys.intersect(pendingByKey.keys)

        val bookInfos = keysToSave.map { keyFactory.buildBookInfo(it) }
        infoDao.saveBookInfos(bookInfos)

        val pendingValues = pendingByKey.values.toList()
        runInDatabase(infoDao.database, false, true) { infoDao.savePending(pendingValues) }

        // Every pending key is saved here, including those missing from allowedKeys.
        for (key in pendingByKey.keys) {
            infoDao.saveKey(key)
        }

        infoDao.saveItems(pendingItems.values.toList())

        for (bookmark in bookmarks) {
            val dao = database.bookmarkDao()
            runInDatabase(dao.database, false, true) { dao.save(bookmark) }
        }

        for (annotation in annotations) {
            val repo = handler
            runInDatabase(repo.database, false, true) { repo.saveAnnotation(annotation) }
        }

        for (deletedRevision in positions) {
            val dao = database.bookmarkDao()
            runInDatabase(dao.database, false, true) {
                dao.deleteBefore(deletedRevision, timestamp)
            }
        }
    }
}
