/*
 * Clamps a reading progress to 0..1 and passes it, with the timeout, page numbers, password and
 * path, to runDatabaseWork as a ProgressWrite on the reading database.
 */
package unnamed

class PageRenderTask2(
    private val store: LibraryRepository,
    private val path: String,
    private val timeoutMs: Long,
    private val progress: Float,
    private val startPage: Int,
    private val pageNumber: Int,
    private val password: String,
) {
    suspend fun run() {
        val db: PenTabBarViewModel = store.appDatabase.readingDao()
        // For example, 1.3 becomes 1.0 and -0.2 becomes 0.0.
        val clamped: Float = progress.coerceIn(0.0f, 1.0f)
        runDatabaseWork(
            db.database,
            false,
            true,
            ProgressWrite(timeoutMs, clamped, startPage, pageNumber, password, path, null),
        )
    }
}
