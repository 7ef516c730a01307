// Stand-in: renamed collection and node internals of libraries (kotlinx.collections.immutable's list
// iterator and list bases, a linked map's key and value types, Compose modifier node bases, a paged
// list's controller), with just the members that the app's files call. Unknown behaviour stays
// abstract; nothing is faked.
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A read-only list iterator over positions 0 until size; the subclass gives each element. */
abstract class IndexedIteratorBase implements ListIterator<Object> {
    private int index;
    private final int size;

    IndexedIteratorBase(int size, int index) {
        this.size = size;
        this.index = index;
    }

    abstract Object getElement(int index);

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return getElement(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return getElement(--index);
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

/** A persistent list's base: a serializable random-access list. */
abstract class IndexedList extends AbstractList<Object> implements java.io.Serializable {
}

/** The key type of a linked entry. */
abstract class en4 {
}

/** The value type of a linked entry. */
abstract class fw3 {
}

/** The target a forwarding node hands its calls on to. */
interface ForwardTarget {
}

/** A node that hands its calls on to a target. */
abstract class ForwardingNode {
    final ForwardTarget target;

    ForwardingNode(ForwardTarget target) {
        this.target = target;
    }
}

/** A paged list's controller: whether it is busy and its scroll to a position. */
abstract class rec {
    public boolean v0;

    public abstract void j1(int position, int count, int reason);
}

/** The owner of a paged list's controller. */
abstract class pec {
    public rec c;
}

/** A widget session handler (Glance). */
interface ql2 {
}

/** Glance's widget updater: its suspend update of every widget of the app. */
abstract class nw7 {
    public abstract Object a(m51 continuation, Object context, Object manager);
}
