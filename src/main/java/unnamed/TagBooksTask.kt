package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Adds the picked tags to each of the selected books (DispatchLambda mode 23; the label is the picker's). */
class TagBooksTask(
    @Suppress("unused") private val label: String,
    private val repository: BookRepository2,
    private val tags: List<*>,
    private val paths: Set<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.applyToAll(paths.map { it as String }.toSet(), tags.map { it as String })
    }
}
