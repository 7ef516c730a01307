package unnamed;

import java.util.Iterator;

/** An iterator over a list's values in order (kind 0: the entries of an enum's entry list). */
public final class ValueIterator implements Iterator {
    private final Iterator values;
    public final byte kind;

    public ValueIterator(Iterable values, byte kind) {
        this.values = values.iterator();
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public Object next() {
        return values.next();
    }
}
