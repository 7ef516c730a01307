package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/** Stand-in: the iterator of kotlin's reversed list view; delegate walks the list backwards. */
public final class ReversedIterator implements Iterator<Object> {
    public final ListIterator delegate;

    public ReversedIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }
}
