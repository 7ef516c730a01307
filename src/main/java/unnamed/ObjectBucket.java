package unnamed;

import java.util.Arrays;

/** Collects objects as they come: the first size slots of items, in order. */
public class ObjectBucket {
    public Object[] items = new Object[16];
    public int size;

    public void add(Lensable item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }
}
