/*
 * Adapts an iterator of Strings by wrapping each element in a WrappedString; hasNext simply
 * delegates. A non-String element makes next throw ClassCastException.
 */
package unnamed;

import java.util.Iterator;

public final class WrappingIterator implements Iterator {
    public final Iterator delegate;

    public WrappingIterator(Iterator it) {
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return new WrappedString((String) this.delegate.next());
    }
}
