// Stand-in: the ruler keys of the insets listener's rectangles, by index.
package unnamed;

import java.util.ArrayList;

public final class KeyList {
    private final ArrayList<Object> keys = new ArrayList<>();

    public KeyList() {
    }

    /** With room for that many keys (FilteredItems' child ids). */
    public KeyList(int capacity) {
        keys.ensureCapacity(capacity);
    }

    public Object get(int index) {
        return keys.get(index);
    }

    public void add(Object key) {
        keys.add(key);
    }
}
