package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The sectioned list's content (kind 1 the list, kinds 0 and 2 the grids): each header (and ad
 * slot) as an item of its own, then each item of the group below it, keyed by its key. An item
 * shows through itemContent (item, selected, composer, changed) in a clickable box: a tap goes to
 * the selection handler.
 */
public final class SectionedListContent implements Callback1 {
    private final ComposableContent2 itemContent;
    private final List entries;
    private final Callback1 keyOf;
    private final Callback1 onItem;
    private final Set selected;
    private final Callback1 selectionCallback;
    public final byte kind;

    public SectionedListContent(ComposableContent2 itemContent, List entries, Callback1 keyOf, Callback1 onItem, Set selected, Callback1 selectionCallback, byte kind) {
        this.itemContent = itemContent;
        this.entries = entries;
        this.keyOf = keyOf;
        this.onItem = onItem;
        this.selected = selected;
        this.selectionCallback = selectionCallback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        addEntries((LazyItems) scope, entries, itemContent, keyOf, onItem, selected);
        return kotlin.Unit.INSTANCE;
    }

    static void addEntries(LazyItems scope, List entries, ComposableContent2 itemContent, Callback1 keyOf, Callback1 onItem, Set selected) {
        for (Object entry : entries) {
            if (!(entry instanceof SectionItemsEntry)) {
                SectionedListComposables.addSection(scope, (SectionedListEntry) entry, 0.0F, 2);
                continue;
            }
            for (Object item : ((SectionItemsEntry) entry).a) {
                Object key = keyOf.invoke(item);
                boolean isSelected = selected != null && selected.contains(key);
                scope.item(key, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (itemScope, c, ch) -> {
                    Modifier click = UiKit.clickable(Modifier.b, (Producer) () -> onItem.invoke(item));
                    UiKit.node((Composer) c, "layout", null, click, (kotlin.jvm.functions.Function2<Object, Object, Object>) (cc, cch) -> {
                        itemContent.invoke(item, isSelected, cc, 0);
                        return kotlin.Unit.INSTANCE;
                    });
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }
}
