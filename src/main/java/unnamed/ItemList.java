package unnamed;

import java.util.List;

/** The entries of a content list (text, image and spacer entries), in order, and its scroll state. */
public final class ItemList extends ad6 {
    public final List items;
    /** Where the list is scrolled to. */
    public final LazyListState listState = new LazyListState(0, 0);
    /** The scroll position and its upper bound in pixels, and the fraction of a pixel a scroll left over. */
    public final IndexHolder position = new IndexHolder(value);
    public final IndexHolder maxPosition = new IndexHolder(Integer.MAX_VALUE);
    public float remainder;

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
