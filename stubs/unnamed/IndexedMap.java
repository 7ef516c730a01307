// Stand-in: androidx.collection's SimpleArrayMap under a renamed name: a map whose entries are
// also reached by index (here in insertion order).
package unnamed;

import java.util.ArrayList;

public class IndexedMap {
    private final ArrayList<Object> keys;
    private final ArrayList<Object> values;
    public int size;

    public IndexedMap(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public Object setValueAt(int index, Object value) {
        return values.set(index, value);
    }

    public Object removeAt(int index) {
        keys.remove(index);
        size--;
        return values.remove(index);
    }

    public Object put(Object key, Object value) {
        // Keys are found by a linear equals scan, while SimpleArrayMap binary-searches their hash
        // codes.
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    public void clear() {
        keys.clear();
        values.clear();
        size = 0;
    }
}
