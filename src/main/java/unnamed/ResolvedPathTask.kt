package unnamed

import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * Work on a folder the user picked (CoroutineTask2 kind 5): it becomes a library folder and the
 * library is scanned again.
 */
class ResolvedPathTask(
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        CloudShelfRepository.addLibraryFolder(GlobalContext.get().get<BookRepository>(), path)
        return Unit
    }
}
