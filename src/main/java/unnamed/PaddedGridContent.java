/*
 * Fills a lazy list scope with the sectioned list's entries and then one trailing tile that runs
 * action when clicked. The entries, their keys, clicks and selection all go through
 * SectionedListContent.addEntries, so this class itself only adds the final tile.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** The sectioned list's padded grid content (style 2): the entries as SectionedListContent adds them, then a last tile that runs the list's action. */
public final class PaddedGridContent implements Callback1 {
    private final ComposableContent2 itemContent;
    private final List entries;
    private final Callback1 keyOf;
    private final Callback1 onItem;
    private final Producer action;
    private final Set selected;
    private final Callback1 selectionCallback;

    public PaddedGridContent(ComposableContent2 itemContent, List entries, Callback1 keyOf, Callback1 onItem, Producer action, Set selected, Callback1 selectionCallback) {
        this.itemContent = itemContent;
        this.entries = entries;
        this.keyOf = keyOf;
        this.onItem = onItem;
        this.action = action;
        this.selected = selected;
        this.selectionCallback = selectionCallback;
    }

    @Override
    public Object invoke(Object scope) {
        LazyItems items = (LazyItems) scope;
        SectionedListContent.addEntries(items, entries, itemContent, keyOf, onItem, selected);
        // Because it is added after addEntries, this tile comes after every entry; it is a plain
        // "+" button under the fixed key "action" that runs action.
        items.item("action", (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (itemScope, c, ch) -> {
            UiKit.button((Composer) c, "+", action, null, null);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
