package unnamed;

import java.util.List;

/** The entries of a content list (text, image and spacer entries), in order, and its scroll state. */
public final class ItemList extends ad6 {
    public final List items;
    /** Where the list is scrolled to. */
    public final LazyListState listState = new LazyListState(0, 0);

    public ItemList(List items) {
        super(0);
        this.items = items;
    }

    public void add(Object item) {
        items.add(item);
    }

    /** An empty list scrolled to position (a settings panel's scroll state). */
    public ItemList(int position) {
        super(position);
        this.items = new java.util.ArrayList();
    }
}
