package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sets or clears a book's flag by its path: kind 0 (DispatchLambda mode 3, the reader's book panel's in-library switch)
 * takes the book into the library or out of it, as FileLoadTask kind 0 marks it; kind 1 (mode 4) its favourite flag.
 */
class SetFlagLambda(
    private val kind: Byte,
    private val repository: BookRepository2,
    completion: Continuation<*>?,
    private val path: String,
    private val on: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0.toByte()) {
            if (on) repository.restore(path) else repository.remove(path)
        } else if (on) repository.addFavorite(path) else repository.removeFavorite(path)
    }
}
