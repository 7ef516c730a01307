package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// What a catalog page's load (PageLoadCoroutine) calls: the screen that keeps the catalog list, the
// retry of a failed load, and the names under which it reads the catalog, the feed and the error.

/** The screen that shows the catalogs (OpdsTab): their list and the scope its loads run in. */
class FeedHost(@JvmField val scope: CoroutineScope) {
    @JvmField
    val catalogs = mutableStateOf(CatalogRegistry.all())
}

/** Shows the catalogs as CatalogRegistry now keeps them. */
fun refreshCatalogList(host: FeedHost) {
    host.catalogs.value = CatalogRegistry.all()
}

/** A failed page load the user is shown with a title and details. */
typealias FeedLoadException = DisplayableException

val DisplayableException.details: String? get() = detail

/** The failed load's dialog; its action loads the page again. */
typealias ErrorDialog = ErrorDialogState

/** Loads the page again (the next page when it was one), closing the dialog. */
class RetryPageLoad(
    private val host: FeedHost,
    private val page: SearchScreenState,
    private val errorState: MutableState<ErrorDialog?>,
    private val pages: Playlist<*>,
    private val refresh: Boolean,
    private val allowCache: Boolean,
) : () -> Any? {
    override fun invoke(): Any? {
        errorState.value = null
        page.setLoading(true)
        val query = if (refresh) page.errorState.value ?: page.query else page.query
        return host.scope.launch { PageLoadCoroutine(refresh, page, query, allowCache, pages, host, errorState).run() }
    }
}

// The catalog as the page load names its parts: custom, its title, icon and subtitle.
val OpdsCatalog.custom: Boolean get() = isCustom
val OpdsCatalog.defaultTitle: String get() = title
val OpdsCatalog.downloadProgress: String? get() = subtitle.ifEmpty { null }

/** The catalog with its title, icon and subtitle replaced (its address kept). */
fun OpdsCatalog.copy(defaultTitle: String, iconUrl: String, downloadProgress: String?): OpdsCatalog =
    OpdsCatalog.`copy$default`(this, defaultTitle, null, downloadProgress ?: "", iconUrl, 4)

val OpdsFeed.iconUrl: String? get() = icon
val OpdsFeed.downloadProgress: String? get() = subtitle
