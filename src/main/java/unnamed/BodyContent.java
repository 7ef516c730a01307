/*
 * Composes the library's body: an optional filter row, then a lazy grid or list, chosen by
 * compact, holding one item per group, one per book and a final load-more item. Each click and
 * long press is forwarded to a callback passed in, and the component keeps no mutable state of its
 * own. Pull-to-refresh on the lazy container goes to onRefresh.
 */
package unnamed;

import java.util.List;

/**
 * The library's body (ComposeListRenderer.LibraryContent): the filter row when filters are shown
 * (each group a chip: a click picks it), the groups (a library group shows its name
 * and its count of books; a click opens one, a long press hands it on), then the books (a cover over each title) as a list, or a grid in the compact view (a click
 * opens a book, a long press selects it), and a row that loads more.
 */
public final class BodyContent implements ComposableContent {
    public final boolean compact;
    public final ItemList listState;
    public final ItemList gridState;
    public final List groups;
    public final Callback1 onGroupLongClick;
    public final Callback1 onInfoGroupChange;
    public final boolean selectionMode;
    public final Producer onLoadMore;
    public final Producer onScrollToTop;
    public final boolean showFilters;
    public final Producer onToggleFilters;
    public final Producer onRefresh;
    public final Callback1 onBookClick;
    public final Callback1 onBookLongClick;
    public final List books;
    public final Callback1 onFilterTextChange;
    public final Callback1 onFilterChange;
    public final Callback1 onGroupClick;
    public final Callback1 onViewModeChange;
    public final Callback1 onSortChange;

    public BodyContent(boolean compact, ItemList listState, ItemList gridState, List groups, Callback1 onGroupLongClick, Callback1 onInfoGroupChange,
            boolean selectionMode, Producer onLoadMore, Producer onScrollToTop, boolean showFilters, Producer onToggleFilters, Producer onRefresh,
            Callback1 onBookClick, Callback1 onBookLongClick, List books, Callback1 onFilterTextChange, Callback1 onFilterChange,
            Callback1 onGroupClick, Callback1 onViewModeChange, Callback1 onSortChange) {
        this.compact = compact;
        this.listState = listState;
        this.gridState = gridState;
        this.groups = groups;
        this.onGroupLongClick = onGroupLongClick;
        this.onInfoGroupChange = onInfoGroupChange;
        this.selectionMode = selectionMode;
        this.onLoadMore = onLoadMore;
        this.onScrollToTop = onScrollToTop;
        this.showFilters = showFilters;
        this.onToggleFilters = onToggleFilters;
        this.onRefresh = onRefresh;
        this.onBookClick = onBookClick;
        this.onBookLongClick = onBookLongClick;
        this.books = books;
        this.onFilterTextChange = onFilterTextChange;
        this.onFilterChange = onFilterChange;
        this.onGroupClick = onGroupClick;
        this.onViewModeChange = onViewModeChange;
        this.onSortChange = onSortChange;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Hands shouldExecute the lowest bit of changed and whether bits 0 and 4 together differ
        // from 16; e.g. changed 16 gives 0 and false, and changed 17 gives 1 and true. When it
        // declines, skipToGroupEnd keeps the previous output and nothing below runs.
        if (!composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (showFilters) {
            // The two branches open replace groups with different keys, 1 and 2, each closed with
            // end(false); the hidden branch still opens an empty group, so both paths emit exactly
            // one group here.
            composer.startReplaceGroup(1);
            UiKit.node(composer, "row", null, Modifier.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                // One chip per InfoGroup constant, labelled with its string resource, whose click
                // hands that constant to onInfoGroupChange; the row ends with the close icon,
                // which calls onToggleFilters.
                for (InfoGroup group : InfoGroup.values()) {
                    String label = ComposeSupport.stringResource(group.label, (Composer) c, 0);
                    UiKit.button((Composer) c, label, (Producer) () -> onInfoGroupChange.invoke(group), null, null);
                }
                ComposeListRenderer.drawIcon((DrawableResource) IconSet.closeIcon.getValue(), onToggleFilters, (Composer) c, 0);
                return kotlin.Unit.INSTANCE;
            });
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        // Compact picks "grid" and otherwise "list"; the same modifier attaches onRefresh under
        // "pullToRefresh" in both cases.
        LazyItems.compose(composer, compact ? "grid" : "list", Modifier.b.with("pullToRefresh", onRefresh), lazy -> {
            LazyItems items = (LazyItems) lazy;
            for (Object group : groups) {
                // Group keys are "group:" followed by the group's string form; the prefix keeps
                // them apart from the book keys and from "more".
                items.item("group:" + group, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, ch) -> {
                    // A MetaGroup row comes from BookDetailsScreen.showSeriesEntry and has no long
                    // press; any other group is a button with its String.valueOf text, whose long
                    // click goes to onGroupLongClick.
                    if (group instanceof MetaGroup) {
                        // A library group: its name and its count of books (BookDetailsScreen's group row).
                        BookDetailsScreen.showSeriesEntry((MetaGroup) group, () -> onGroupClick.invoke(group), (Composer) c, 0);
                        return kotlin.Unit.INSTANCE;
                    }
                    UiKit.button((Composer) c, String.valueOf(group), (Producer) () -> onGroupClick.invoke(group),
                            Modifier.b.with("longClick", (Producer) () -> onGroupLongClick.invoke(group)), null);
                    return kotlin.Unit.INSTANCE;
                });
            }
            for (Object item : books) {
                // A Book is keyed by its path and any other item by itself; a non-Book item shows
                // String.valueOf as its title and gets no cover.
                items.item(item instanceof Book ? ((Book) item).path : item, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, ch) -> {
                    String title = item instanceof Book ? ((Book) item).title : String.valueOf(item);
                    if (item instanceof Book) {
                        // The book's card: its cover over its title.
                        BookDetailsScreen.showFavicon(((Book) item).path, Modifier.b, false, null, (Composer) c, 0, 0);
                    }
                    UiKit.button((Composer) c, title, (Producer) () -> onBookClick.invoke(item),
                            Modifier.b.with("longClick", (Producer) () -> onBookLongClick.invoke(item)), null);
                    return kotlin.Unit.INSTANCE;
                });
            }
            // Placed after every group and book item, this loadMore node attaches onLoadMore under
            // "onVisible".
            items.item("more", (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, ch) -> {
                UiKit.node((Composer) c, "loadMore", null, Modifier.b.with("onVisible", onLoadMore), null);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
