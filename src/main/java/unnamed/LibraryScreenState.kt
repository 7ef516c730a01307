package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The state that ComposeListRenderer.LibraryContent (the library screen of one shelf) is drawn from,
 * and the handlers it is given: the books of its shelf (BookRepository2.books, re-read when the
 * search, sort or shelf style changes), the selection (a long press selects, the selection bar acts
 * on it: delete takes the books out of the library), the menu, search and filter flags; the library
 * mode goes through ComposeListRenderer.update as the first commit keeps it. A click on a book hands it
 * to onOpen; handlers that the first commit gives no action (share, move, tag, import…) do nothing.
 */
class LibraryScreenState(val shelf: ShelfType, private val onOpen: (Book) -> Unit, private val onSettings: () -> Unit) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var loading: Job? = null

    val books = StateHolder2.mutableStateOf(emptyList<Book>())
    val selected = StateHolder2.mutableStateOf(emptySet<String>())
    val menuExpanded = StateHolder2.mutableStateOf(false)
    val searchQuery = StateHolder2.mutableStateOf("")
    val searchActive = StateHolder2.mutableStateOf(false)
    val showFilters = StateHolder2.mutableStateOf(false)
    /**
     * The library's sort, kept under the keys the first commit's shelf widget reads it by: "sortBy" (its ordinal) and
     * "sortByReverse", which the sort menu's direction toggle, StateUpdateAction2 kind 27, flips and saves; a reversed
     * list is the ascending one, as the widget hands it to the query.
     */
    val sortMode = StateHolder2.mutableStateOf(SortMode.fromValue(AppSettings.getSortBy()))
    val sortReversed = StateHolder2.mutableStateOf(AppSettings.isSortByReverse())
    /** The style that the library settings keep under "display" (FormatListKt.LibrarySettingsScreen). */
    val shelfStyle = StateHolder2.mutableStateOf(EnumUtils.byOrdinal(AppSettings.settings.c("display", 2), ShelfStyle.GRID))
    val currentMode = StateHolder2.mutableStateOf(InfoGroup.AUTHORS)
    val previousMode = StateHolder2.mutableStateOf(InfoGroup.AUTHORS)
    private val filterText = StateHolder2.mutableStateOf("")
    private val listState = ItemList(0)
    private val gridState = ItemList(0)

    init {
        reload()
    }

    /** Reads the books again for the current search and sort; the list follows the library's changes. */
    fun reload() {
        loading?.cancel()
        val query = searchQuery.getValue() as String
        val sort = sortMode.getValue() as SortMode
        val ascending = sortReversed.getValue() as Boolean
        loading = scope.launch {
            BookRepository2.getInstance().books(query, null, shelf.type, sort, ascending, null).collect { books.setValue(it) }
        }
    }

    fun dispose() = scope.cancel()

    @Suppress("UNCHECKED_CAST")
    private fun selection() = selected.getValue() as Set<String>

    @Suppress("UNCHECKED_CAST")
    private fun paths() = (books.getValue() as List<Book>).map { it.path }

    private fun onSelected(action: suspend BookRepository2.(String) -> Unit) = Producer {
        val paths = selection()
        selected.setValue(emptySet<String>())
        scope.launch { paths.forEach { BookRepository2.getInstance().action(it) } }
        kotlin.Unit
    }

    private fun set(state: StateHolder2, value: Any?, reload: Boolean = false) {
        state.setValue(value)
        if (reload) reload()
    }

    /** A sort picked from the menu, saved as the ordinal that AppSettings.getSortBy and the shelf widget read. */
    private fun sortBy(mode: Any?) {
        AppSettings.settings.apply(linkedMapOf<Any?, Any?>("sortBy" to (mode as SortMode).ordinal), null)
        set(sortMode, mode, true)
    }

    fun content(composer: Composer) {
        val count = selection().size
        ComposeListRenderer.LibraryContent(
            count,
            Producer { set(selected, emptySet<String>()) },
            Producer { set(selected, paths().toSet()) },
            Producer { set(selected, paths().toSet() - selection()) },
            Callback1 { kotlin.Unit },
            onSelected { remove(it) },
            Producer { kotlin.Unit },
            Producer { kotlin.Unit },
            Producer { kotlin.Unit },
            menuExpanded.getValue() as Boolean,
            Producer { set(menuExpanded, true) },
            Producer { set(menuExpanded, false) },
            searchQuery.getValue() as String,
            Callback1 { set(searchQuery, it, true) },
            emptyList<Any>(),
            searchActive.getValue() as Boolean,
            false,
            Producer { set(searchActive, false); set(searchQuery, "", true) },
            Producer { set(searchActive, true) },
            books.getValue() as List<*>,
            gridState,
            Producer { reload() },
            Callback1 { onOpen(it as Book) },
            Callback1 { book -> val path = (book as Book).path; set(selected, if (path in selection()) selection() - path else selection() + path) },
            count > 0,
            Producer { kotlin.Unit },
            Producer { kotlin.Unit },
            showFilters.getValue() as Boolean,
            Producer { set(showFilters, !(showFilters.getValue() as Boolean)) },
            MediaKind.BOOKS,
            listState,
            Callback1 { kotlin.Unit },
            Callback1 { kotlin.Unit },
            emptyList<Any>(),
            Callback1 { kotlin.Unit },
            FilterType.ALL,
            Callback1 { kotlin.Unit },
            filterText.getValue() as String,
            Callback1 { set(filterText, it) },
            Callback1 { sortBy(it) },
            Callback1 { kotlin.Unit },
            Producer { kotlin.Unit },
            Producer { onSettings(); kotlin.Unit },
            shelfStyle.getValue() as ShelfStyle,
            Callback1 { set(shelfStyle, it) },
            sortMode.getValue() as SortMode,
            sortReversed.getValue() as Boolean,
            Callback1 { sortBy(it) },
            Producer { StateUpdateAction2(sortReversed, 27.toByte()).invoke(); reload() },
            currentMode.getValue() as InfoGroup,
            Callback1 { ComposeListRenderer.update(previousMode, searchQuery, currentMode, it as InfoGroup) },
            false,
            Producer { kotlin.Unit },
            Modifier.b,
            composer,
            0,
        )
    }
}
