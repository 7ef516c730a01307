// Stand-in: kotlin's iterator over an enum's entries (EnumEntriesList) under another renamed name.
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator<Object> {
    private final Iterator<?> items;

    public IndexedIterator(Iterable<?> entries, byte kind) {
        this.items = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
