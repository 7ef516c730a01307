package unnamed

import kotlin.coroutines.Continuation
import org.koin.core.context.GlobalContext

// What the catalog search (MetadataSelfTest's variant 1) calls: the search address of a feed for a
// query, the screen on show, a short notice and the texts of string resources.

/** The catalog fetcher itself, as the compiled callers name it. */
val CatalogFetcher.INSTANCE: CatalogFetcher get() = this

/** The address of feed's search for query (OpenSearch description or template), or null when it has none. */
fun CatalogFetcher.fetch(feed: OpdsFeed, query: String?, completion: Continuation<*>): Any? =
    suspendCall(completion) { resolveSearchUrl(feed, query ?: "") }

/** The catalog screen on show. */
object ScreenRegistry {
    @JvmStatic
    var current: SearchScreenState? = null
}

/** A short message to the user (a toast). */
object Notices {
    @JvmStatic
    fun show(text: String) = GlobalContext.get().get<MessageNotifier>().show(text)
}

/** The text of a string resource, formatted with args. */
object TextResources {
    @JvmStatic
    fun text(resource: StringResource, vararg args: Any?): String = Strings.format(resource, *args)
}

/**
 * Opens the catalog page at url under title after screen (AppUtils2.loadPlaylist): the feed is
 * fetched and its page put on pages, in place of the last one when replace; loading is true meanwhile.
 */
suspend fun loadSearchPage(pages: Playlist<Any?>, loading: ObservableState, screen: SearchScreenState, url: String, title: String, replace: Boolean) {
    loading.value = true
    try {
        val page = SearchScreenState(screen.repository, url, title, CatalogFetcher.fetchDocument(url, null))
        if (replace && pages.isNotEmpty()) pages[pages.size - 1] = page else pages.add(page)
    } finally {
        loading.value = false
    }
}
