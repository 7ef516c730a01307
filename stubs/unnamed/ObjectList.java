// Stand-in: kotlin's MapBuilder (buildMap) under its renamed name: keys (elements) and values (backing) in
// the order put, with its size and a count of changes (modCount); build ends the building. Its iterators are
// ObjectListIterator (kind 0 entries, 1 keys, 2 values).
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class ObjectList extends AbstractMap {
    public Object[] elements = new Object[8];
    public Object[] backing = new Object[8];
    public int size;
    public int modCount;
    private boolean built;

    private int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(elements[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int i = indexOf(key);
        return i < 0 ? null : backing[i];
    }

    @Override
    public Object put(Object key, Object value) {
        if (built) {
            throw new UnsupportedOperationException();
        }
        int i = indexOf(key);
        if (i >= 0) {
            Object old = backing[i];
            backing[i] = value;
            return old;
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
            backing = Arrays.copyOf(backing, size * 2);
        }
        elements[size] = key;
        backing[size] = value;
        size++;
        modCount++;
        return null;
    }

    public ObjectList build() {
        built = true;
        return this;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new ObjectListIterator(ObjectList.this, (byte) 0);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
