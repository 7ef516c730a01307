/*
 * Loads one page of a feed for a search screen and writes the result into that screen's shared
 * state. On a first load with nothing shown, run displays a cached feed, then fetches the live
 * document. A refresh appends the new entries; otherwise the document replaces the selection,
 * entries and next link. After a replacing load, a custom catalog that is the last element of
 * source gets its blank details filled from the feed. Failures set a pending message, and a
 * FeedLoadException also opens a dialog that can retry the load.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException

internal class PageLoadCoroutine(
    private val refresh: Boolean,
    private val uiState: SearchScreenState,
    private val query: String,
    private val allowCache: Boolean,
    private val source: Playlist<*>,
    private val sink: FeedHost,
    private val errorState: MutableState<ErrorDialog?>,
) {
    internal suspend fun run() {
        var placeholder: OpdsFeed? = null
        // Show the cached feed first while the fresh one is loading.
        if (!refresh && uiState.itemsState.value.isEmpty()) {
            // The cache is read only when not refreshing and the list is empty, and a non-null
            // placeholder later decides whether a generic failure is reported.
            placeholder = CatalogFetcher.readCachedFeed(query)
        }
        placeholder?.let { feed ->
            uiState.selectedState.value = feed
            uiState.itemsState.value = feed.entries
            uiState.errorState.value = feed.next
            uiState.queryState.let { state ->
                val currentQuery = state.value
                // The feed title is used only when the query text is blank, so text the user typed
                // is kept.
                if (currentQuery.isBlank()) {
                    state.value = feed.title
                }
            }
        }

        try {
            val doc: OpdsFeed = CatalogFetcher.fetchDocument(query, null, 0, allowCache, false)

            if (refresh) {
                // Append the next page to the entries already shown.
                val merged = uiState.itemsState.value + doc.entries
                uiState.itemsState.value = merged
                // A next link equal to the current query or the page's first address is cleared, so
                // paging stops instead of requesting the same page again.
                uiState.errorState.value = doc.next?.takeIf { next ->
                    next != query && next != uiState.query
                }
                return
            }

            uiState.selectedState.value = doc
            uiState.itemsState.value = doc.entries
            uiState.errorState.value = doc.next
            uiState.queryState.let { state ->
                val currentQuery = state.value
                if (currentQuery.isBlank()) {
                    state.value = doc.title
                }
            }

            val playlist = uiState.repository
            // This is an identity check, so it passes only when this exact screen state is the
            // last element of source.
            if (playlist.custom && source.lastOrNull() === uiState) {
                val fromPopular = CatalogRegistry.all()
                    .firstOrNull { it.catalogId == playlist.catalogId }
                // The registry's entry with the same catalogId takes precedence over the
                // repository's copy.
                val base = fromPopular ?: playlist
                // Fill in the catalog's blank details from the loaded feed.
                val updated = base.copy(
                    defaultTitle = if (base.defaultTitle.isBlank()) doc.title else base.defaultTitle,
                    iconUrl = if (base.iconUrl.isBlank()) (doc.iconUrl ?: "") else base.iconUrl,
                    downloadProgress = base.downloadProgress ?: doc.downloadProgress,
                )
                // If the title and icon are already set and downloadProgress is non-null, the copy
                // equals base, so nothing is stored or refreshed.
                if (updated != base) {
                    CatalogRegistry.store(updated)
                    refreshCatalogList(sink)
                }
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown before the general Exception handler can catch it, so the
            // coroutine still stops.
            throw error
        } catch (error: FeedLoadException) {
            uiState.pendingState.value = CoroutineBuilders.errorMessage(error)
            errorState.value = ErrorDialog(
                error.title,
                error.details,
                RetryPageLoad(
                    sink,
                    uiState,
                    errorState,
                    source,
                    refresh,
                    allowCache,
                ),
            )
        } catch (error: Exception) {
            // If a cached feed is already shown, generic errors leave it in place without a
            // message.
            if (placeholder == null) {
                uiState.pendingState.value = CoroutineBuilders.errorMessage(error)
            }
        } finally {
            uiState.setLoading(false)
        }
    }
}
