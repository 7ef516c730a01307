package unnamed;

import java.util.List;

/** The content type of a list item (kind 3): the class of the item at the index; kind 8: the key of an item is its index. */
public final class KeyProvider implements Callback1 {
    private final List items;

    public KeyProvider(List items, byte kind) {
        this.items = items;
    }

    public KeyProvider(byte kind) {
        this.items = null;
    }

    @Override
    public Object invoke(Object index) {
        if (items == null) {
            return index;
        }
        Object item = items.get((Integer) index);
        return item == null ? null : item.getClass().getName();
    }
}
