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
 * search, sort or shelf style changes; the list, the groups and the counts hold the library settings' formats
 * alone), the selection (a long press selects, the selection bar acts
 * on it: delete takes the books out of the library, share hands their files to AppInterface.shareFiles, tag opens
 * the tag picker, TagPickerContent, whose tags are added to each of them), the menu, search and filter
 * flags; the header's title row shows or hides the filter row: its chips (ContentLambda8 kind 4) show the library's, the
 * recent and the favourite books with their counts and the tags with theirs, and a chip's click sets the filter (and
 * the tag) that the list is read by. A group picked there (the library mode, which goes
 * through ComposeListRenderer.update) lists the shelf's groups by its field
 * (groupBooksBy), each with its count of books; the tag shelf lists the tags the same way. A group's click narrows
 * the list to its books (the group's query title, as ItemRowContent writes it; the tag for the tag shelf), a second
 * click widens it again; the filter text narrows the groups to those whose name starts with it, as ComposeSection
 * does. A click on a book hands it to onOpen; handlers with no action (move, import…) do nothing.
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
     * The library's sort, kept under the keys the shelf widget reads it by: "sortBy" (its ordinal) and
     * "sortByReverse", which the sort menu's direction toggle, StateUpdateAction2 kind 27, flips and saves; a reversed
     * list is the ascending one, as the widget hands it to the query.
     */
    val sortMode = StateHolder2.mutableStateOf(SortMode.fromValue(AppSettings.getSortBy()))
    val sortReversed = StateHolder2.mutableStateOf(AppSettings.isSortByReverse())
    /**
     * The library settings (FormatListKt.LibrarySettingsScreen): the style they keep under "display" and the formats the
     * library lists (ReaderUtils.loadAllFormats), both read by PreferenceToggleAction kind 20 (readSettings).
     */
    val shelfStyle = StateHolder2.mutableStateOf(ShelfStyle.GRID)
    private val formats = StateHolder2.mutableStateOf(emptySet<String>())
    val currentMode = StateHolder2.mutableStateOf(InfoGroup.AUTHORS)
    val previousMode = StateHolder2.mutableStateOf(InfoGroup.AUTHORS)
    private val filterText = StateHolder2.mutableStateOf("")
    /** The shelf's filter (its own at first), the field the groups are made by, the groups and the picked group's name. */
    val filterType = StateHolder2.mutableStateOf(shelf.type)
    private var groupField: MetadataField? = null
    val groups = StateHolder2.mutableStateOf(emptyList<MetaGroup>())
    val pickedGroup = StateHolder2.mutableStateOf(null)
    /** The filter row's chips (ContentLambda8 kind 4): the shelves' counts, the tags, and the filter and group last read. */
    private val stats = StateHolder2.mutableStateOf(null)
    private val tags = StateHolder2.mutableStateOf(emptyList<MetaGroup>())
    private var read: Any? = null
    private var grouping: Job? = null
    private var counting: Job? = null
    /** The tag picker's states: shown, the typed text, the picked text, the picked tags, its message and suggestions. */
    val tagging = StateHolder2.mutableStateOf(false)
    private val tagText = StateHolder2.mutableStateOf("")
    private val tagPicked = StateHolder2.mutableStateOf("")
    private val tagInput = StateHolder2.mutableStateOf(emptyList<String>())
    private val tagMessage = StateHolder2.mutableStateOf("")
    private val tagSuggestions = StateHolder2.mutableStateOf(emptyList<String>())
    private val pickerScope = object : ContextScope {
        override val coroutineContext = scope.coroutineContext
    }
    private val listState = ItemList(0)
    private val gridState = ItemList(0)

    init {
        readSettings()
    }

    /** Reads the library settings again (the settings' producer calls it too); the list, the groups and the counts follow the formats. */
    fun readSettings() {
        PreferenceToggleAction(shelfStyle, formats, 20.toByte()).invoke()
        loadGroups()
        reload()
        counting?.cancel()
        counting = scope.launch { BookRepository2.queryFlow(BookRepository2.getInstance(), null, 0, formats()).collect { stats.setValue(it) } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun formats() = formats.getValue() as Set<String>

    /** Reads the books again for the current search and sort; the list follows the library's changes. */
    fun reload() {
        loading?.cancel()
        val query = searchQuery.getValue() as String
        val filter = filterType.getValue() as FilterType
        // Recent and Excluded keep their own order, the last opened first, whatever the sort menu picked.
        val own = when (filter) { FilterType.RECENT -> SortMode.RECENT_TIME; FilterType.EXCLUDED -> SortMode.OPEN_TIME; else -> null }
        val sort = own ?: sortMode.getValue() as SortMode
        val ascending = own == null && sortReversed.getValue() as Boolean
        val group = pickedGroup.getValue() as String?
        val field = groupField
        read = filter to group
        // The tag shelf lists its tags until one is picked.
        if (filter == FilterType.TAG && group == null) {
            books.setValue(emptyList<Book>())
            return
        }
        val text = if (group != null && field != null && filter != FilterType.TAG) field.label() + " \"" + group + "\"" else query
        loading = scope.launch {
            BookRepository2.getInstance().books(text, if (filter == FilterType.TAG) group else null, filter, sort, ascending, null, formats()).collect { books.setValue(it) }
        }
    }

    /** Reads the groups again: the tags with their books' count on the tag shelf, else the groups of the picked field. */
    fun loadGroups() {
        grouping?.cancel()
        val field = groupField
        val repository = BookRepository2.getInstance()
        grouping = scope.launch {
            tags.setValue(repository.tagGroups(formats()))
            if (filterType.getValue() == FilterType.TAG) {
                groups.setValue(tags.getValue())
            } else if (field != null) {
                repository.groupBooksBy(field, formats()).collect { groups.setValue(it) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun shownGroups() = (groups.getValue() as List<MetaGroup>).filter { it.name.startsWith(filterText.getValue() as String, true) }

    private fun pickGroup(group: Any?) {
        val name = (group as MetaGroup).name
        set(pickedGroup, if (pickedGroup.getValue() == name) null else name, true)
    }

    /** The tag picker over the list; the tags it picks are added to each selected book. */
    private fun tagPicker(composer: Composer) {
        val paths = selection()
        Fn.call(TagPickerContent(false, emptyList<Any>(), Producer { set(tagging, false); set(selected, emptySet<String>()) }, tagInput, tagPicked,
            Callback1 { tags ->
                @Suppress("UNCHECKED_CAST")
                scope.launch { BookRepository2.getInstance().applyToAll(paths, tags as List<String>); loadGroups() }
                kotlin.Unit
            }, pickerScope, BookRepository2.getInstance(), tagText, "", tagMessage, "", tagSuggestions), object : ContentScope {}, composer, 0)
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
        // A chip of the filter row sets the filter and the group; the list and the groups follow.
        if (read != filterType.getValue() to pickedGroup.getValue()) { loadGroups(); reload() }
        composer.startReplaceGroup(if (showFilters.getValue() == true) 3 else 4)
        if (showFilters.getValue() == true) Fn.call(ContentLambda8(stats, pickedGroup, filterType, tags, object : TaskScope {
            override val coroutineContext = scope.coroutineContext }, LibraryController(BookRepository2.getInstance(), scope)), null, composer, 0)
        composer.endReplaceGroup()
        composer.startReplaceGroup(if (tagging.getValue() == true) 1 else 2)
        if (tagging.getValue() == true) tagPicker(composer)
        composer.endReplaceGroup()
        ComposeListRenderer.LibraryContent(
            count,
            Producer { set(selected, emptySet<String>()) },
            Producer { set(selected, paths().toSet()) },
            Producer { set(selected, paths().toSet() - selection()) },
            Callback1 { kotlin.Unit },
            onSelected { remove(it) },
            Producer { (org.koin.java.KoinJavaComponent.get(AppInterface::class.java) as AppInterface).shareFiles(selection()) },
            Producer { kotlin.Unit },
            Producer { set(tagging, true) },
            menuExpanded.getValue() as Boolean,
            Producer { set(menuExpanded, true) },
            Producer { set(menuExpanded, false) },
            searchQuery.getValue() as String,
            Callback1 { set(searchQuery, it, true) },
            shownGroups(),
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
            Callback1 { pickGroup(it) },
            Callback1 { kotlin.Unit },
            emptyList<Any>(),
            Callback1 { kotlin.Unit },
            filterType.getValue() as FilterType,
            Callback1 { set(pickedGroup, null); set(filterType, it, true); loadGroups() },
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
            Callback1 {
                ComposeListRenderer.update(previousMode, searchQuery, currentMode, it as InfoGroup)
                groupField = MetadataField.lookup(it.kind)
                set(pickedGroup, null, true)
                loadGroups()
            },
            false,
            Producer { set(showFilters, !(showFilters.getValue() as Boolean)) },
            Modifier.b,
            composer,
            0,
        )
    }
}
