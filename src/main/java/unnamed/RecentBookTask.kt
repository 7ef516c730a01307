package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A book that opens (OpenBookAction) goes on the recent shelf and is found again (LoadBookCoroutine,
 * stamped now); a book opened for the first time gets its state row first.
 */
class RecentBookTask(private val path: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = BookRepository2.getInstance()
        repository.database.bookDao().updateState(path) { _, _ -> Unit }
        LoadBookCoroutine(repository, path, System.currentTimeMillis()).invoke()
    }
}
