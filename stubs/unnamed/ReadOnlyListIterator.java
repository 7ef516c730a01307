// Stand-in: the list iterator of kotlin's read-only lists (listOf) under a renamed name: it walks the
// list and refuses changes.
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator implements ListIterator<Object> {
    private final List<?> list;
    private int index;

    public ReadOnlyListIterator(List<?> list, int index) {
        this.list = list;
        this.index = index;
    }

    /** A read-only view of items whose list iterators are ReadOnlyListIterators. */
    public static List<Object> listOf(List<?> items) {
        return new AbstractList<Object>() {
            @Override
            public Object get(int i) {
                return items.get(i);
            }

            @Override
            public int size() {
                return items.size();
            }

            @Override
            public ListIterator<Object> listIterator(int i) {
                return new ReadOnlyListIterator(this, i);
            }
        };
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
