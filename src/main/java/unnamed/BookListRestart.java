/*
 * Stores every argument of one ComposeListRenderer.bookList call and, when invoked with a
 * composer, calls bookList again with the same values. The stored changed mask is passed with bit
 * 1 set through NodeUpdater.updateChangedFlags, so a mask of 4 goes in as 5.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeListRenderer.bookList (the book list) with the same arguments. */
public final class BookListRestart implements Function2 {
    private final BookRepository repository;
    private final String source;
    private final String query;
    private final FilterType filter;
    private final SortMode sort;
    private final boolean descending;
    private final int refreshKey;
    private final Set filterSet;
    private final ShelfStyle style;
    private final cy4 listState;
    private final Callback1 onItemClick;
    private final Producer onAction;
    private final Set selection;
    private final Callback1 onSelectionChange;
    private final ComposableLambda footer;
    /**
     * The changed mask of the call being restarted; it is never changed after construction.
     */
    private final int changed;

    public BookListRestart(BookRepository repository, String source, String query, FilterType filter, SortMode sort, boolean descending, int refreshKey, Set filterSet, ShelfStyle style, cy4 listState, Callback1 onItemClick, Producer onAction, Set selection, Callback1 onSelectionChange, ComposableLambda footer, int changed) {
        this.repository = repository;
        this.source = source;
        this.query = query;
        this.filter = filter;
        this.sort = sort;
        this.descending = descending;
        this.refreshKey = refreshKey;
        this.filterSet = filterSet;
        this.style = style;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.selection = selection;
        this.onSelectionChange = onSelectionChange;
        this.footer = footer;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeListRenderer.bookList(repository, source, query, filter, sort, descending, refreshKey, filterSet, style, listState, onItemClick, onAction, selection, onSelectionChange, footer, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
