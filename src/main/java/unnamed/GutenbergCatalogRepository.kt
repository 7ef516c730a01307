/*
 * Holds the Compose state for browsing an OPDS catalog and the helpers that load its feeds.
 * refreshSources builds the source list once, from the discover config or the built-in "gutenberg"
 * catalog, then launches SourceLoadTask on scope. The feed helpers read the cache and fall back to
 * a bundled feed for the default downloads-sorted search. They keep each book id only once and
 * point covers of ids in popularIds at packaged images. scope runs on Dispatchers.Main.immediate
 * under a SupervisorJob, so one failed child does not cancel the others.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.compose.resources.AndroidContextProvider

object GutenbergCatalogRepository {
    var selectedFeed: SearchScreenState? = null
    val sources = mutableStateListOf<SearchScreenState>()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val currentSource = mutableStateOf<SearchScreenState?>(null)
    val catalogState = mutableStateOf<OpdsFeed?>(null)
    val searchState = mutableStateOf<OpdsFeed?>(null)
    val errorState = mutableStateOf<String?>(null)
    @JvmField val offlineState = a25(false)
    val queryState = mutableStateOf("")

    val nextPageState = mutableStateOf<OpdsFeed?>(null)
    val lastResultState = mutableStateOf<IntRange?>(null)

    /**
     * Gutenberg ebook IDs that have a bundled cover image; any other id keeps its remote cover URL.
     */
    val popularIds = setOf(
        1342, 2701, 84, 11, 1661, 37683, 1513, 100, 345, 2554,
    )

    @JvmStatic
    fun refreshSources() {
        // Sources are only ever added here, so once filled the list is kept and later calls do
        // nothing.
        if (sources.isNotEmpty()) return
        val discover = (DiscoverPrefs.discoverConfig.value as DiscoverConfig?)
        val matched = discover?.let { d ->
            CatalogRegistry.all().find { it.catalogId == d.catalogId }
        }
        // first throws NoSuchElementException if the registry defaults contain no "gutenberg"
        // catalog.
        val remote = matched ?: CatalogRegistry.defaults.first { it.catalogId == "gutenberg" }
        val rootUrl = remote.catalogUrl
        val current = SearchScreenState(remote, rootUrl, remote.getDisplayTitle(), null)
        // The discover URL and title are used only when a config exists and its catalogId matched
        // a registered catalog; otherwise the default search with an empty title is used.
        val searchUrl = if (discover != null && matched != null) {
            SearchScreenState(remote, discover.baseUrl, discover.title, null)
        } else {
            SearchScreenState(remote, "https://www.gutenberg.org/ebooks/search.opds/?sort_order=downloads", "", null)
        }

        sources.add(current)
        // This skips a second source whose query is the same as the root catalog URL.
        if (searchUrl.query != rootUrl) {
            sources.add(searchUrl)
        }

        scope.launch(block = SourceLoadTask(remote, current, searchUrl, null, 16))
    }

    fun distinctBooks(feed: OpdsFeed): List<Loader> {
        val books = (feed.entries as List<Loader>).filter(Loader::isBook)
        val seen = HashSet<String>()
        // HashSet.add returns false for an id it has already seen, so the first entry per id wins
        // and the order is kept.
        return books.filter { seen.add(it.id) }
    }

    suspend fun loadPopularBooks(): List<Loader> {
        // fetchFeed only reads the cache or the bundled feed, so this never goes to the network; a
        // null feed gives an empty list.
        val fromDiscover = fetchFeed(
            (DiscoverPrefs.discoverConfig.value as DiscoverConfig?)?.baseUrl
                ?: "https://www.gutenberg.org/ebooks/search.opds/?sort_order=downloads",
        )
        val books = fromDiscover?.let { distinctBooks(it) }
        return (books ?: emptyList()).take(10)
    }

    suspend fun fetchBooksOrEmpty(): List<Loader> {
        try {
            val url = (DiscoverPrefs.discoverConfig.value as DiscoverConfig?)?.baseUrl
                ?: "https://www.gutenberg.org/ebooks/search.opds/?sort_order=downloads"
            val query = CatalogFetcher.fetchDocument(url, null, 0, false, false)
            return distinctBooks(query).take(10).map(::localizeCover)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return emptyList()
        }
    }

    val gutenbergIdPattern = Regex("""gutenberg\.org/ebooks/(\d+)\.opds""")

    /** Points the cover of a bundled popular book at the packaged image instead of the remote one. */
    fun localizeCover(book: Loader): Loader {
        // For example, an id ending "gutenberg.org/ebooks/1342.opds" gives 1342, which is in
        // popularIds and maps to pg1342.jpg.
        val id = gutenbergIdPattern.find(book.id)
            ?.groupValues
            ?.get(1)
            ?.toIntOrNull()
            ?: return book
        if (id !in popularIds) return book
        val local = "composeResources/com.obvivan.shared.resources/files/discover/pg$id.jpg"
        val context = AndroidContextProvider.ANDROID_CONTEXT
        // An asset URI is preferred when the file is in either asset source; otherwise the
        // class-loader resource URI is used, and a missing resource goes to throwMissingResource.
        val uri: Any = if (hasFile(context?.assets, local) || hasFile(fallbackAssets(), local)) {
            Uri.parse("file:///android_asset/$local")
        } else {
            val resource = resourceClassLoader().getResource(local) ?: throwMissingResource(local)
            resource.toURI()
        }
        val path = uri.toString()
        return book.copy(coverUrl = path, thumbnailUrl = path)
    }

    suspend fun expandEntry(book: Loader): Loader {
        // A book with no navLink, or with items already present, is returned as is; otherwise the
        // first entry of the fetched document replaces it, and first throws if that document is
        // empty.
        val acquisition = book.navLink ?: return book
        if (book.items.isNotEmpty()) return book
        return CatalogFetcher.fetchDocument(acquisition.href, null, 0, false, false).entries.first() as Loader
    }

    suspend fun fetchFeed(url: String): OpdsFeed? {
        val cached = CatalogFetcher.readCachedFeed(url)
        // The bundled feed stands in only for the default popular-search URL; any other uncached
        // URL gives null.
        val query = cached ?: when {
            url == "https://www.gutenberg.org/ebooks/search.opds/?sort_order=downloads" ->
                loadBundledPopular()
            else -> null
        } ?: return null
        // The feed is rebuilt so that every entry goes through localizeCover.
        return OpdsFeed(query.url, query.title, query.subtitle, query.icon, (query.entries as List<Loader>).map(::localizeCover), query.next, query.search, query.facets)
    }

    /**
     * runCatching turns any read or parse failure into null, and parsing runs on
     * Dispatchers.Default.
     */
    suspend fun loadBundledPopular(): OpdsFeed? = runCatching {
        val bytes = readResourceBytes(
            "composeResources/com.obvivan.shared.resources/files/discover/popular.xml"
        )
        withContext(Dispatchers.Default) { CatalogFetcher2(bytes, null, 0).invokeSuspend(Unit) } as OpdsFeed?
    }.getOrNull()
}
