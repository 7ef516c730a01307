package unnamed;

import java.util.List;

/** The content type of a list item (kind 3): the class of the item at the index. */
public final class KeyProvider implements Callback1 {
    private final List items;

    public KeyProvider(List items, byte kind) {
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        Object item = items.get((Integer) index);
        return item == null ? null : item.getClass().getName();
    }
}
