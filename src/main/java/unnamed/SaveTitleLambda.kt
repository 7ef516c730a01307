package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves a book's tags from their text ("a, b") (DispatchLambda modes 2 and 5). */
class SaveTitleLambda(
    private val repository: BookRepository2,
    private val book: Book,
    private val tags: String,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.applyToPath(book.path, tags)
    }
}
