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

    /** The index of the key, or -1. */
    public int findKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(elements[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean containsKey(Object key) {
        return findKey(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int i = findKey(key);
        return i < 0 ? null : backing[i];
    }

    /** A built map takes no more changes. */
    public void ensureMutable() {
        if (built) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        ensureMutable();
        int i = findKey(key);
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

    /** Removes the entry at the index; the later ones move up. */
    public void removeAt(int index) {
        ensureMutable();
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        System.arraycopy(backing, index + 1, backing, index, size - index - 1);
        size--;
        elements[size] = null;
        backing[size] = null;
        modCount++;
    }

    @Override
    public void clear() {
        ensureMutable();
        Arrays.fill(elements, 0, size, null);
        Arrays.fill(backing, 0, size, null);
        size = 0;
        modCount++;
    }

    /** Whether each element is an entry whose key this map holds with an equal value. */
    public boolean containsAllEntries(java.util.Collection<?> entries) {
        for (Object element : entries) {
            if (!(element instanceof java.util.Map.Entry)) {
                return false;
            }
            java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>) element;
            int i = findKey(entry.getKey());
            if (i < 0 || !Objects.equals(backing[i], entry.getValue())) {
                return false;
            }
        }
        return true;
    }
}
