package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The library screen's operations on selected books, run in scope: they leave the library (excluded) or come back. */
class LibraryController(@JvmField val repository: BookRepository2, @JvmField val scope: CoroutineScope) {
    fun exclude(paths: Set<String>) {
        scope.launch { for (path in paths) repository.remove(path) }
    }

    fun restore(paths: Set<String>) {
        scope.launch { for (path in paths) repository.restore(path) }
    }
}
