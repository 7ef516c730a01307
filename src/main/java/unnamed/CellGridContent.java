/*
 * Adds the sectioned list's entries to a lazy grid scope when it is invoked. It passes the
 * entries, item content, key function, click handler and selection set that it captured at
 * construction to SectionedListContent.addEntries.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** The sectioned list's cell grid content (style 4): the entries as SectionedListContent adds them; headers span the columnCount columns of a line. */
public final class CellGridContent implements Callback1 {
    private final ComposableContent2 itemContent;
    private final List entries;
    private final Callback1 keyOf;
    public final int columnCount;
    private final Callback1 onItem;
    private final Set selected;
    private final Callback1 selectionCallback;

    /**
     * All seven values are stored as given, and invoke reads them again on each call.
     */
    public CellGridContent(ComposableContent2 itemContent, List entries, Callback1 keyOf, int columnCount, Callback1 onItem, Set selected, Callback1 selectionCallback) {
        this.itemContent = itemContent;
        this.entries = entries;
        this.keyOf = keyOf;
        this.columnCount = columnCount;
        this.onItem = onItem;
        this.selected = selected;
        this.selectionCallback = selectionCallback;
    }

    @Override
    public Object invoke(Object scope) {
        // The scope must be a LazyItems, or the cast fails before any entry is added.
        SectionedListContent.addEntries((LazyItems) scope, entries, itemContent, keyOf, onItem, selected);
        return kotlin.Unit.INSTANCE;
    }
}
