/*
 * Captures all fifty-four arguments of one ComposeListRenderer.LibraryContent call, plus its
 * change flags, so the composer can run that call again. invoke forwards them by position with the
 * composer it receives and returns Unit. Only invoke reads the private fields, and the object
 * holds no other state, so every replay sees the same inputs.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeListRenderer.LibraryContent (the library screen) with the same arguments. */
public final class LibraryContentRestart implements Function2 {
    /**
     * Selection group: the selected count, then callbacks. The Producer callbacks are invoked with
     * no argument, while onSelectionAction is a Callback1 that receives one value.
     */
    private final int selectedCount;
    private final Producer onClearSelection;
    private final Producer onSelectAll;
    private final Producer onInvertSelection;
    private final Callback1 onSelectionAction;
    private final Producer onDelete;
    private final Producer onShare;
    private final Producer onMove;
    private final Producer onTag;
    /**
     * menuExpanded is fixed when this object is built, so a replay draws the menu as it was at
     * that moment.
     */
    private final boolean menuExpanded;
    private final Producer onOpenMenu;
    private final Producer onDismissMenu;
    /**
     * Search group: the query text and the Callback1 that receives its edits. The searchActive and
     * loading booleans below are likewise fixed for this replay.
     */
    private final String searchQuery;
    private final Callback1 onSearchQueryChange;
    private final List groups;
    private final boolean searchActive;
    private final boolean loading;
    private final Producer onSearchClose;
    private final Producer onSearchOpen;
    /**
     * The list is stored by reference, so LibraryContent gets whatever the list holds when invoke
     * runs.
     */
    private final List books;
    /**
     * gridState and listState are both ItemList. Swapping their slots compiles without error, so
     * keep each in its own place.
     */
    private final ItemList gridState;
    private final Producer onRefresh;
    private final Callback1 onBookClick;
    private final Callback1 onBookLongClick;
    private final boolean selectionMode;
    private final Producer onLoadMore;
    private final Producer onScrollToTop;
    private final boolean showFilters;
    private final Producer onToggleFilters;
    /**
     * viewMode, sortMode and filterType have three different types, so a mix-up between them fails
     * to compile. The many Producer, Callback1 and boolean slots do not have that protection.
     */
    private final MediaKind viewMode;
    private final ItemList listState;
    private final Callback1 onGroupClick;
    private final Callback1 onGroupLongClick;
    private final List chips;
    private final Callback1 onChipClick;
    /**
     * Filter group: the current FilterType and the free text, each paired with the Callback1 that
     * receives changes to it.
     */
    private final FilterType filterType;
    private final Callback1 onFilterChange;
    private final String filterText;
    private final Callback1 onFilterTextChange;
    private final Callback1 onSortChange;
    private final Callback1 onViewModeChange;
    private final Producer onImport;
    private final Producer onSettings;
    private final ShelfStyle shelfStyle;
    private final Callback1 onShelfStyleChange;
    /**
     * Sort group: a mode plus a direction flag. onSortDirectionToggle is a Producer, so the toggle
     * carries no direction value.
     */
    private final SortMode sortMode;
    private final boolean sortDescending;
    private final Callback1 onSortModeChange;
    private final Producer onSortDirectionToggle;
    private final InfoGroup infoGroup;
    private final Callback1 onInfoGroupChange;
    /**
     * compact is the value captured at construction; this replay does not look at the window
     * again.
     */
    private final boolean compact;
    private final Producer onHeaderAction;
    private final Modifier modifier;
    /**
     * The flags of the original call. invoke sets bit 0 (0x20 becomes 0x21). No defaults mask is
     * kept, so each of the fifty-four arguments is always passed as stored.
     */
    private final int changed;

    /**
     * Keep this parameter order the same as the fields and the call in invoke. Long runs of
     * Producer parameters, such as onDelete, onShare, onMove and onTag, sit side by side, so a
     * swap would compile yet wire a button to the wrong action.
     */
    public LibraryContentRestart(int selectedCount, Producer onClearSelection, Producer onSelectAll, Producer onInvertSelection, Callback1 onSelectionAction,
            Producer onDelete, Producer onShare, Producer onMove, Producer onTag, boolean menuExpanded,
            Producer onOpenMenu, Producer onDismissMenu, String searchQuery, Callback1 onSearchQueryChange, List groups,
            boolean searchActive, boolean loading, Producer onSearchClose, Producer onSearchOpen, List books,
            ItemList gridState, Producer onRefresh, Callback1 onBookClick, Callback1 onBookLongClick, boolean selectionMode,
            Producer onLoadMore, Producer onScrollToTop, boolean showFilters, Producer onToggleFilters, MediaKind viewMode,
            ItemList listState, Callback1 onGroupClick, Callback1 onGroupLongClick, List chips, Callback1 onChipClick,
            FilterType filterType, Callback1 onFilterChange, String filterText, Callback1 onFilterTextChange, Callback1 onSortChange,
            Callback1 onViewModeChange, Producer onImport, Producer onSettings, ShelfStyle shelfStyle, Callback1 onShelfStyleChange,
            SortMode sortMode, boolean sortDescending, Callback1 onSortModeChange, Producer onSortDirectionToggle, InfoGroup infoGroup,
            Callback1 onInfoGroupChange, boolean compact, Producer onHeaderAction, Modifier modifier, int changed) {
        this.selectedCount = selectedCount;
        this.onClearSelection = onClearSelection;
        this.onSelectAll = onSelectAll;
        this.onInvertSelection = onInvertSelection;
        this.onSelectionAction = onSelectionAction;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onMove = onMove;
        this.onTag = onTag;
        this.menuExpanded = menuExpanded;
        this.onOpenMenu = onOpenMenu;
        this.onDismissMenu = onDismissMenu;
        this.searchQuery = searchQuery;
        this.onSearchQueryChange = onSearchQueryChange;
        this.groups = groups;
        this.searchActive = searchActive;
        this.loading = loading;
        this.onSearchClose = onSearchClose;
        this.onSearchOpen = onSearchOpen;
        this.books = books;
        this.gridState = gridState;
        this.onRefresh = onRefresh;
        this.onBookClick = onBookClick;
        this.onBookLongClick = onBookLongClick;
        this.selectionMode = selectionMode;
        this.onLoadMore = onLoadMore;
        this.onScrollToTop = onScrollToTop;
        this.showFilters = showFilters;
        this.onToggleFilters = onToggleFilters;
        this.viewMode = viewMode;
        this.listState = listState;
        this.onGroupClick = onGroupClick;
        this.onGroupLongClick = onGroupLongClick;
        this.chips = chips;
        this.onChipClick = onChipClick;
        this.filterType = filterType;
        this.onFilterChange = onFilterChange;
        this.filterText = filterText;
        this.onFilterTextChange = onFilterTextChange;
        this.onSortChange = onSortChange;
        this.onViewModeChange = onViewModeChange;
        this.onImport = onImport;
        this.onSettings = onSettings;
        this.shelfStyle = shelfStyle;
        this.onShelfStyleChange = onShelfStyleChange;
        this.sortMode = sortMode;
        this.sortDescending = sortDescending;
        this.onSortModeChange = onSortModeChange;
        this.onSortDirectionToggle = onSortDirectionToggle;
        this.infoGroup = infoGroup;
        this.onInfoGroupChange = onInfoGroupChange;
        this.compact = compact;
        this.onHeaderAction = onHeaderAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer is cast because Function2 hands it in as Object. The argument list must
        // follow LibraryContent's parameter order exactly, ending with the composer and the
        // adjusted flags.
        ComposeListRenderer.LibraryContent(selectedCount, onClearSelection, onSelectAll, onInvertSelection, onSelectionAction, onDelete, onShare, onMove,
                onTag, menuExpanded, onOpenMenu, onDismissMenu, searchQuery, onSearchQueryChange, groups, searchActive,
                loading, onSearchClose, onSearchOpen, books, gridState, onRefresh, onBookClick, onBookLongClick,
                selectionMode, onLoadMore, onScrollToTop, showFilters, onToggleFilters, viewMode, listState, onGroupClick,
                onGroupLongClick, chips, onChipClick, filterType, onFilterChange, filterText, onFilterTextChange, onSortChange,
                onViewModeChange, onImport, onSettings, shelfStyle, onShelfStyleChange, sortMode, sortDescending, onSortModeChange,
                onSortDirectionToggle, infoGroup, onInfoGroupChange, compact, onHeaderAction, modifier,
                (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
