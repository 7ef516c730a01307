package unnamed;

import java.util.List;

/** The entries of a content list (text, image and spacer entries), in order. */
public final class ItemList {
    public final List items;
    /** Where the list is scrolled to. */
    public final LazyListState listState = new LazyListState(0, 0);

    public ItemList(List items) {
        this.items = items;
    }

    public void add(Object item) {
        items.add(item);
    }
}
