/*
 * Writes a bookmark statement and then an annotation statement for one book through
 * DatabaseCalls.performSuspending. Each write runs only when its id is non-null, and only the
 * bookmark write passes the hash through StringUtils.truncate(120, …).
 */
package unnamed

import com.obvivan.data.LibreraDatabase

suspend fun BookRepository.saveDatabase(
    bookmarkId: Long?,
    annotationId: Long?,
    database: BookRepository2,
    bookHash: String,
    timestamp: Long
): Unit? {
    val db: LibreraDatabase = database.database
    val lastRead = bookmarkId
    if (lastRead != null) {
        val bookmarkDao = db.bookmarkDao()
        DatabaseCalls.performSuspending(
            bookmarkDao.db,
            false,
            true,
            TaggedStatement(StringUtils.truncate(120, bookHash), timestamp, lastRead, null, 0)
        )
    }
    // A null annotationId returns null even when the bookmark write has already run, so null never
    // means that nothing was saved.
    val lastSearch = annotationId ?: return null
    val metadataDao = db.pdfAnnotationDao()
    DatabaseCalls.performSuspending(
        metadataDao.db,
        false,
        true,
        TaggedStatement(bookHash, timestamp, lastSearch, null, 2)
    )
    return Unit
}
