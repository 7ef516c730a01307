// Stand-in for the immutable-list internals that the billing library ships (renamed cn9 the
// collection base, tv9 the array-backed list, jo9 a sub-list view, sn9 its list iterator, fu8 the
// index checks); ImmutableArrayList builds on them.
package unnamed;

import java.util.AbstractCollection;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class cn9 extends AbstractCollection {
    public static final Object[] a = new Object[0];

    /** Copies the elements into dest from index 0 and returns how many were copied. */
    public abstract int a(Object[] dest);

    public abstract ImmutableArrayList e();

    /** True for a view on part of a larger array, which copyOf copies out. */
    public boolean f() {
        return false;
    }
}

final class tv9 extends ImmutableArrayList {
    static final tv9 e = new tv9(new Object[0], 0);
    private final Object[] items;
    private final int length;

    tv9(Object[] items, int length) {
        this.items = items;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        java.util.Objects.checkIndex(index, length);
        return items[index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean f() {
        return length < items.length;
    }
}

final class jo9 extends ImmutableArrayList {
    private final ImmutableArrayList list;
    private final int from;
    private final int length;

    jo9(ImmutableArrayList list, int from, int length) {
        this.list = list;
        this.from = from;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        java.util.Objects.checkIndex(index, length);
        return list.get(from + index);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean f() {
        return true;
    }
}

final class sn9 implements ListIterator {
    private final ImmutableArrayList list;
    private int position;

    sn9(ImmutableArrayList list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}

final class fu8 {
    private fu8() {
    }

    /** Checks 0 <= index <= size. */
    static void g(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index);
        }
    }

    /** Checks 0 <= start <= end <= size. */
    static void l(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start + ".." + end + " of " + size);
        }
    }
}
