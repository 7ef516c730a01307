package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Adds a book path to the library and then runs onDone (DeferredAction3 kind 3 launches it, kind 11). */
class BookRegisterTask(
    private val path: String,
    private val onDone: Producer,
    private val repository: BookRepository2,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.register(path)
        onDone.invoke()
    }
}
