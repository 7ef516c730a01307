/*
 * Shows cached folder contents for a source, reloads them on the IO dispatcher unless the cached
 * page id matches, then stores the result in a capped cache.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadStateFlow(private val source: Source, private val pageId: Int, private val loadingState: StateHolder2, private val repository: FileEntry2, private val forceReload: Boolean, private val policy: SortMode, private val flagJ: Boolean, private val flagK: Boolean, private val flagL: Boolean) {
    suspend fun run(state: MutableState2) {
        val c1 = SourceCache.get(source)
        if (c1 != null) {
            // A hit for the same page id returns without setting the loading flag.
            state.value = c1.first; if ((c1.second as Number).toInt() == pageId) return
        }
        loadingState.value = true
        val loader = FolderContentsLoader(repository, forceReload, policy, flagJ, flagK, flagL, null)
        val wv = withContext(Dispatchers.IO) { loader.invokeSuspend(Unit) }
        val lock = SourceCache.lock
        lock.lock()
        try {
            val store = SourceCache.store.map;
            val entry = Pair2(wv, pageId)
            // The source is removed and re-added, then entries beyond 100 are removed from the
            // front of the key order.
            store.remove(source); store[source] = entry; while (store.size > 100) store.remove(store.keys.first())
        } finally {
            lock.unlock()
        }
        state.value = wv; loadingState.value = false
    }
}
