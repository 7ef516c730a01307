package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the discover sources (kind 16): the catalog's root page and the discover page, each into
 * its screen state; the repository keeps both feeds, and a failure is shown as offline.
 */
class SourceLoadTask(
    private val catalog: OpdsCatalog,
    private val root: SearchScreenState,
    private val discover: SearchScreenState,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (state in listOf(root, discover).distinct()) {
            state.setLoading(true)
            try {
                val feed = CatalogFetcher.fetchDocument(state.query, null, 0, false, false)
                (state.selectedState as MutableState<Any?>).value = feed
                (state.itemsState as MutableState<Any?>).value = feed.entries
                (state.errorState as MutableState<Any?>).value = feed.next
                if (state === root) GutenbergCatalogRepository.catalogState.value = feed
                if (state === discover) GutenbergCatalogRepository.searchState.value = feed
                GutenbergCatalogRepository.offlineState.value = false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                GutenbergCatalogRepository.errorState.value = e.message ?: catalog.getDisplayTitle()
                GutenbergCatalogRepository.offlineState.value = true
            } finally {
                state.setLoading(false)
            }
        }
    }
}
