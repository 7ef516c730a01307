package unnamed;

import java.util.List;

/**
 * A lazy list's per-index function over its items: with a key function, the key of the item at an
 * index; without, the item's content type, which is none (null).
 */
public final class ArrayMapper implements Callback1 {
    private final Callback1 keyOf;
    private final List items;
    private final byte kind;

    public ArrayMapper(Callback1 keyOf, List items, byte kind) {
        this.keyOf = keyOf;
        this.items = items;
        this.kind = kind;
    }

    public ArrayMapper(List items, byte kind) {
        this(null, items, kind);
    }

    @Override
    public Object invoke(Object index) {
        return keyOf == null ? null : keyOf.invoke(items.get((Integer) index));
    }
}
