// Stand-in: kotlin's list iterator (AbstractList.IteratorImpl) under the project's renamed name,
// as TabSettings walks an enum's entries with it.
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class EnumIterator implements Iterator {
    private final List list;
    private int index;

    public EnumIterator(List list, byte kind) {
        this.list = list;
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
}
