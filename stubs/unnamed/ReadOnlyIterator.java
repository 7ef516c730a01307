// Stand-in: Guava's UnmodifiableIterator under a renamed name: an iterator that refuses remove.
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
