package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sets or clears a book's favourite flag by its path (DispatchLambda modes 3 and 4). */
class SetFlagLambda(
    private val kind: Byte,
    private val repository: BookRepository2,
    completion: Continuation<*>?,
    private val path: String,
    private val on: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (on) repository.addFavorite(path) else repository.removeFavorite(path)
    }
}
