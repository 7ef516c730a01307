// Stand-in: a read-only list of every second element of an array from offset (the keys, offset 0, or
// the values, offset 1, of a map whose keys and values alternate); Guava's map key/value list view.
package unnamed;

import java.util.AbstractList;

public final class ArraySubList extends AbstractList {
    private final Object[] array;
    private final int offset;
    private final int size;

    public ArraySubList(Object[] array, int offset, int size) {
        this.array = array;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkIndex(index, size);
        return array[2 * index + offset];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }
}
