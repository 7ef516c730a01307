// Stand-in: Guava's ImmutableList over the first length elements of an array (asImmutableList), as
// RegularImmutableSet's list view; its list iterators refuse changes.
package unnamed;

import java.util.AbstractList;

public final class ArrayListView extends AbstractList {
    private final Object[] elements;
    private final int length;

    private ArrayListView(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    public static ArrayListView wrap(Object[] elements, int length) {
        return new ArrayListView(elements, length);
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkIndex(index, length);
        return elements[index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public IndexedIterator2 listIterator(int index) {
        return new IndexedIterator2(this, index);
    }
}
