package unnamed

import com.obvivan.data.LibreraDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The position writes run one at a time, in the order they are asked for, so the last place asked for is the one stored. */
private val progressWrites = Dispatchers.IO.limitedParallelism(1)

/**
 * Stores the read position of a book (TtsController, the readers) through
 * PageRenderTask2: page, page count, anchor (CFI, none when empty) and progress, stamped now,
 * on the library's database (the one connection its lists watch).
 */
class ProgressSaveTask(
    private val path: String,
    private val page: Int,
    private val pageCount: Int,
    private val anchor: String?,
    private val fraction: Float,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val database = BookRepository2.getInstance().database
        withContext(progressWrites) {
            PageRenderTask2(LibraryRepository(database), path, System.currentTimeMillis(), fraction, page, pageCount, anchor.orEmpty()).run()
        }
    }
}

/** The library's data as PageRenderTask2 reaches it: the app's database. */
class LibraryRepository(@JvmField val appDatabase: LibreraDatabase) {
    /** Sets the note text of the PDF annotation [id] (DelayedTask2), stamped as changed. */
    suspend fun storeText(id: Long, text: String) = appDatabase.pdfAnnotationDao().saveText(id, text, System.currentTimeMillis())

    /** The same write as storeText: the annotation's text is replaced. */
    suspend fun replaceText(id: Long, text: String) = storeText(id, text)
}

/** The reading-progress DAO (LibreraDatabase.readingDao): the database that its writes run on. */
class PenTabBarViewModel(@JvmField val database: e66)

/**
 * The progress write of a book's BOOK_STATE row (made when missing): page, page count, CFI,
 * progress and the position stamp, marked dirty for sync.
 */
class ProgressWrite(
    private val stamp: Long,
    private val progress: Float,
    private val page: Int,
    private val pageCount: Int,
    private val cfi: String,
    private val path: String,
    completion: Any?,
) : suspend (Database) -> Unit {
    override suspend fun invoke(connection: Database) {
        SqlHelper.execute(
            connection,
            "INSERT OR IGNORE INTO BOOK_STATE (PATH, FAVORITE_STAMP, RECENT, RECENT_STAMP, READ_STAMP, POSITION_STAMP, LIBRARY_STAMP, DRIVE_STAMP, DIRTY) VALUES (?, 0, 0, 0, 0, 0, 0, 0, 0)",
            arrayOf(path),
        )
        SqlHelper.execute(
            connection,
            "UPDATE BOOK_STATE SET PAGE = ?, PAGES = ?, CFI = ?, PROGRESS = ?, POSITION_STAMP = ?, DIRTY = ? WHERE PATH = ?",
            arrayOf(page, pageCount, cfi.ifEmpty { null }, progress, stamp, stamp, path),
        )
    }
}
