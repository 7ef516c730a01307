package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The OPDS tab of the main screen (ActivityContent): the composable that joins the tab's strings
 * (OpdsStrings) and pieces in the plain stand-in UI. It lists
 * the catalogs (CatalogRegistry), adds one by its address (CatalogFetcher.probeUrls; when the catalog
 * answers with a login challenge it asks for the login, which CredentialStore then keeps for its host),
 * and browses an opened catalog as the catalog pages do: a Playlist of SearchScreenState
 * pages that PageLoadCoroutine loads (the catalog, a sub-feed, the next page once the list's end is in view), the search
 * through MetadataSelfTest's variant 1;
 * a failed load shows its message, or its dialog with a retry.
 * A book entry opens its details, the app's entry screen (ContentLambda6 kind 3), whose links download
 * into the library through CacheLoader.startLoad (FileDownloader).
 */
object OpdsTab {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private class State {
        val host = FeedHost(scope)
        val error = mutableStateOf<ErrorDialog?>(null)
        var address by mutableStateOf("")
        var login by mutableStateOf(false)
        var user by mutableStateOf("")
        var password by mutableStateOf("")
        var query by mutableStateOf("")
        var status by mutableStateOf<String?>(null)
        val pages = Playlist<Any?>()
        val loading = StateHolder2(false)
        val busy = StateHolder2(false)
        val picked = StateHolder2(null)
        val picking = StateHolder2(true)
        var proxyForm by mutableStateOf<ContentLambda6?>(null)
        var details by mutableStateOf<Loader?>(null)
        val coverExpanded = StateHolder2(false)
    }

    @JvmStatic
    fun screen(c: Composer) {
        var s = c.rememberedValue()
        if (s === Composer.EMPTY) {
            s = State()
            c.updateRememberedValue(s)
        }
        s as State
        val page = s.pages.lastOrNull() as SearchScreenState?
        val entry = s.details
        c.startReplaceGroup(if (page == null) 1 else if (entry == null) 2 else 3)
        if (page == null) catalogs(s, c) else if (entry == null) page(s, page, c) else details(s, page, entry, c)
        s.status?.let { UiKit.text(c, it, null) }
        s.error.value?.let {
            UiKit.text(c, it.title + (it.detail?.let { d -> ": $d" } ?: ""), null)
            UiKit.button(c, text(OpdsStrings.opdsRetry()), Producer { it.onDismiss() }, null, null)
        }
        c.endReplaceGroup()
    }

    /** The catalogs, then the address field (and the login, once asked for) with the add button. */
    private fun catalogs(s: State, c: Composer) {
        UiKit.text(c, text(OpdsStrings.opdsCatalogs()), null)
        for (catalog in s.host.catalogs.value) {
            UiKit.button(c, catalog.getDisplayTitle(), Producer {
                // The app's pick (ValueSetterAction kind 1): a user's catalog comes in picked, a built-in one is selected.
                ValueSetterAction(s.picked, s.picking, 1).invoke(catalog)
                open(s, (s.picked.value ?: OpdsCatalogSelector.selected.value) as OpdsCatalog)
                s.picked.value = null
            }, null, null)
        }
        field(c, s.address, OpdsStrings.opdsAddress.value, false) { s.address = it }
        if (s.login) {
            UiKit.text(c, text(OpdsStrings.opdsLogin.value as TaggedSet), null)
            field(c, s.user, OpdsStrings.usernameLabel.value, false) { s.user = it }
            field(c, s.password, OpdsStrings.opdsPassword.value, true) { s.password = it }
        }
        UiKit.button(c, text(OpdsStrings.opdsAdd()), Producer { add(s) }, null, null)
        // The catalogs' proxy: the app's form (ContentLambda6 kind 4), whose save (DeferredAction) closes it.
        UiKit.button(c, text(OpdsStrings.opdsProxy()), Producer { s.proxyForm = if (s.proxyForm == null) proxyForm(s) else null }, null, null)
        s.proxyForm?.invoke(ColumnLayoutScope.INSTANCE, c, 0)
    }

    /** The form's states start from the setting in force. */
    private fun proxyForm(s: State): ContentLambda6 {
        val p = ProxySettings.current
        return ContentLambda6(Producer { s.proxyForm = null }, StateHolder2(p.enabled), StateHolder2(p.type), StateHolder2(p.host), StateHolder2(null),
            StateHolder2(if (p.port == 0) "" else p.port.toString()), StateHolder2(p.user), StateHolder2(p.password), 4)
    }

    /** A catalog page: back, its title, the search, its entries (a sub-feed opens, a book downloads). */
    private fun page(s: State, page: SearchScreenState, c: Composer) {
        val feed = page.selectedState.value as OpdsFeed?
        UiKit.button(c, "< " + page.queryState.value, Producer {
            s.pages.removeAt(s.pages.size - 1)
            s.status = null
            s.error.value = null
        }, null, null)
        (page.pendingState.value as String?)?.let { UiKit.text(c, it, null) }
        if (feed?.search != null) {
            field(c, s.query, OpdsStrings.queryTitle.value, false) { s.query = it }
            UiKit.button(c, text(OpdsStrings.opdsFindIn()), Producer {
                run(s) { suspendCoroutineUninterceptedOrReturn { MetadataSelfTest(feed, s.query, page, s.pages, s.loading, s.busy, it).invoke(it) } }
            }, null, null)
        }
        UiKit.text(c, text(OpdsStrings.opdsEntries()), null)
        val entries = page.itemsState.value as List<*>
        ListExt.lazyColumn(Modifier.INSTANCE, page.rateLimiter, null, null, null, null, false, null, Callback1 { items ->
            (items as LazyItems).items(entries, { _: Any?, entry: Any?, cc: Any?, _: Any? -> entry(s, page, entry as Loader, cc as Composer) })
            Unit
        }, c, 0, 0)
        // The list's end in view (every entry is, here) loads the next page: the app's check (ReaderStateAction
        // kind 4) in an effect of the entries and the load, as the catalog page's list does it.
        val more: suspend CoroutineScope.() -> Unit = {
            if (ReaderStateAction(page, 4).invoke() == true) RetryPageLoad(s.host, page, s.error, s.pages, true, false).invoke()
        }
        RuntimeExt.launchEffect2(entries, page.isLoading(), more as Function2<*, *, *>, c)
    }

    /** An entry: a sub-feed opens, a book opens its details. */
    private fun entry(s: State, page: SearchScreenState, entry: Loader, c: Composer) {
        val nav = entry.navLink
        if (nav != null) {
            UiKit.button(c, entry.title, Producer {
                load(s, SearchScreenState(page.repository, nav.href, entry.title, null))
            }, null, null)
        } else {
            UiKit.button(c, entry.title, Producer {
                s.coverExpanded.value = false
                s.status = null
                s.details = entry
            }, null, null)
        }
    }

    /**
     * A book entry's details (ContentLambda6 kind 3): its links' downloads and their progress are CacheLoader's, a
     * finished one bumps the tick that reads its path again (as the refresh does); a related link opens as a page.
     */
    private fun details(s: State, page: SearchScreenState, entry: Loader, c: Composer) {
        UiKit.button(c, "< " + entry.title, Producer { s.details = null; s.status = null }, null, null)
        val tick = FlowStates.collectAsState(CacheLoader.fallbackState, 0, c, 0, 0)
        val progress = FlowStates.collectAsState(CacheLoader.state, emptyMap<String, DownloadProgress>(), c, 0, 0)
        val download = SuspendFunction2<Any?, Any?, Any?> { link, _ ->
            CacheLoader.startLoad(entry, link as BookInfo4, Callback1 { outcome ->
                s.status = text(if (outcome is DownloadResult) OpdsStrings.opdsDownloaded() else OpdsStrings.opdsDownloadFailed())
                Unit
            })
        }
        ContentLambda6(s.coverExpanded, entry, download, Producer { CacheLoader.fallbackFlow.update { it + 1 } }, tick, progress,
            { link: Any? ->
                s.details = null
                load(s, SearchScreenState(page.repository, (link as BookInfo4).href, link.title ?: link.href, null))
            }, LinkHandler { org.koin.java.KoinJavaComponent.get<AppInterface>(AppInterface::class.java).openUrl(it) }).invoke(ColumnLayoutScope.INSTANCE, c, 0)
    }

    private fun open(s: State, catalog: OpdsCatalog) {
        load(s, SearchScreenState(catalog, catalog.catalogUrl, catalog.getDisplayTitle(), null))
    }

    /** Shows the page and loads it (its cached feed first, when there is one). */
    private fun load(s: State, page: SearchScreenState) {
        s.status = null
        s.pages.add(page)
        page.setLoading(true)
        // Not forced (false): the page cache serves a page younger than a day.
        scope.launch { PageLoadCoroutine(false, page, page.query, false, s.pages, s.host, s.error).run() }
    }

    /** Probes the address (with the login once asked for); a catalog found is kept with its title. */
    private fun add(s: State) {
        val address = s.address.trim()
        if (address.isEmpty()) {
            s.status = text(OpdsStrings.opdsAddressMissing())
            return
        }
        val login = if (s.login) s.user to s.password else null
        s.status = text(OpdsStrings.opdsChecking.value as TaggedSet)
        scope.launch {
            var notFound = OpdsStrings.opdsNotFound()
            val found = try {
                CatalogFetcher.probeUrls(address, login) {}
            } catch (e: Exception) {
                if (e is OpdsException) notFound = OpdsStrings.opdsNotCatalog()
                null
            }
            val feed = found?.feed
            if (found == null) {
                s.status = text(notFound)
            } else if (feed == null) {
                s.login = true
                s.status = text(OpdsStrings.opdsFoundLogin())
            } else {
                if (login != null) {
                    CredentialStore.getHostPort(found.url)?.let { CredentialStore.saveCredentials(it, login.first, login.second) }
                }
                CatalogRegistry.store(OpdsCatalog(found.url, feed.title, found.url, feed.subtitle ?: "", null, "", true))
                refreshCatalogList(s.host)
                s.address = ""
                s.login = false
                s.status = text(OpdsStrings.opdsFoundCatalog())
            }
        }
    }

    /** Runs a page load; a failure shows on the screen. */
    private fun run(s: State, load: suspend () -> Any?) {
        s.status = null
        scope.launch {
            try {
                load()
            } catch (e: Exception) {
                s.status = text(OpdsStrings.opdsFailed()) + ": " + e.message
            }
        }
    }

    private fun field(c: Composer, value: String, label: Any?, secret: Boolean, onChange: (String) -> Unit) {
        TextInputs.field(value, text(label as TaggedSet), null, secret, 0, Callback1 { onChange(it as String); Unit }, c, 0, 0)
    }

    private fun text(resource: TaggedSet): String = ComposeSupport.resolve(UiTree.context, resource)
}
