package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The producer of the discover list (ComposeListRenderer.ShowItemList, arity 2): the discover
 * catalog's books (DiscoverPrefs' saved address, else Gutenberg's most downloaded) as
 * GutenbergCatalogRepository gives them: fetched, else from the page cache or the bundled list;
 * with the adult-content flag off (ContentFilter.observe), entries whose genres name adult content
 * are left out. When none can be had the state stays as it was.
 */
class ItemLoaderLambda(arity: Int, continuation: Continuation<*>?) : SuspendFunction2<Any?, Any?, Any?> {
    override fun invoke(state: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = { load(state as StateHolder2) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun load(state: StateHolder2) {
        val adult = AppSettings.settings?.getBoolean("adultContent", false) == true
        val books = GutenbergCatalogRepository.fetchBooksOrEmpty().ifEmpty { GutenbergCatalogRepository.loadPopularBooks() }
        if (books.isEmpty()) return
        state.value = books.filter { entry ->
            adult || entry.genres.none { it.contains("adult", true) || it.contains("erotic", true) }
        }
    }
}
