// Stand-in: Guava's UnmodifiableListIterator under a renamed name: EntryListIterator's read-only walk.
package unnamed;

import java.util.List;

public final class IndexedIterator2 extends EntryListIterator {
    public IndexedIterator2(List list, int index) {
        super(list, index);
    }
}
