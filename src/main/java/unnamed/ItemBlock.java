package unnamed;

import java.util.List;

/** The key of a list item (kind 6): the key function applied to the index and the item at it. */
public final class ItemBlock implements Callback1 {
    private final SuspendFunction2 key;
    private final List items;

    public ItemBlock(SuspendFunction2 key, List items, byte kind) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(index, items.get((Integer) index));
    }
}
