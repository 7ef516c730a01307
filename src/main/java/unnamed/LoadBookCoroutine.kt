/*
 * Runs two updates one after the other on the book DAO connection: first a state update built from
 * the delay and query, then a missing-book update for the same query.
 */
package unnamed

class LoadBookCoroutine(private val repository: BookRepository2, private val query: String, private val delay: Long) : suspend () -> Unit {

    override suspend fun invoke() {
        repository.database.bookDao().connection.emitWithRetry(
            false,
            true,
            BookStateUpdater(delay, query, null, 4)
        )
        val db = repository.database
        val filter = BookMissingUpdateTask(query, false)
        db.bookDao().connection.emitWithRetry(
            false,
            true,
            filter
        )
    }
}
