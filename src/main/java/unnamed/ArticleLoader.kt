/*
 * Resolves an article path to a hash, importing its book record first when needed, and refreshes a
 * book's stored state inside a database transaction before restarting text segmentation.
 */
package unnamed

import com.obvivan.data.LibreraDatabase

internal class ArticleLoader(private val repo: BookRepository2) {

    suspend fun loadArticle(path: String): String? {
        val queries: BookQueries2 = repo.bookQueries
        if (PathFilter.isExcluded(path)) return null
        if (BookFiles.needsImport(path)) {
            repo.database.bookDao().insertBookInfos(
                listOf(repo.buildBookInfo(path))
            )
        }
        val resolved: String? = queries.resolveHash(path)
        if (resolved != null) {
            queries.processBatches(listOf(resolved))
            return resolved
        }
        return null
    }

    suspend fun refreshArticle(key: String, path: String) {
        // A key equal to the path means there is nothing to refresh, so the method returns before
        // any database work.
        if (key == path) return
        repo.refreshBook(path)
        val now: Long = TimeProvider.now()
        val db: LibreraDatabase = repo.database
        withDbTransaction(db, upsertBookState(repo, key, path, now))
        TextSegmenter2.restartJob()
    }
}
