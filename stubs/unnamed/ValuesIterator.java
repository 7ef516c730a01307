// Stand-in: Guava's ImmutableMultimap values iterator: walks every value of every key's collection.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class ValuesIterator extends ReadOnlyIterator {
    private final Iterator collections;
    private Iterator values = Collections.emptyIterator();

    public ValuesIterator(ImmutableMultimapBase map) {
        this.collections = new ArraySubList(map.collections.keysAndValues, 1, map.collections.size).iterator();
    }

    @Override
    public boolean hasNext() {
        while (!values.hasNext() && collections.hasNext()) {
            values = ((ImmutableCollectionBase) collections.next()).iterator();
        }
        return values.hasNext();
    }

    @Override
    public Object next() {
        hasNext();
        return values.next();
    }
}
