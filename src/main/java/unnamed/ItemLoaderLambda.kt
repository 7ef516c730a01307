package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The producer of the discover list (ComposeListRenderer.ShowItemList, arity 2): fetches the
 * discover catalog (DiscoverPrefs' saved address, else Gutenberg's most downloaded) and sets the
 * state to its entries; with the adult-content flag off (ContentFilter.observe), entries whose
 * genres name adult content are left out. A failed fetch leaves the state as it was.
 */
class ItemLoaderLambda(arity: Int, continuation: Continuation<*>?) : SuspendFunction2<Any?, Any?, Any?> {
    override fun invoke(state: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = { load(state as StateHolder2) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun load(state: StateHolder2) {
        val url = (DiscoverPrefs.discoverConfig.value as DiscoverConfig?)?.baseUrl
            ?: "https://www.gutenberg.org/ebooks/search.opds/?sort_order=downloads"
        val adult = AppSettings.settings?.getBoolean("adultContent", false) == true
        val feed = runCatching { CatalogFetcher.fetchDocument(url, null) }.getOrNull() ?: return
        state.value = feed.entries.filterIsInstance<Loader>().filter { entry ->
            adult || entry.genres.none { it.contains("adult", true) || it.contains("erotic", true) }
        }
    }
}
