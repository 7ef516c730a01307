// Stand-in: the list iterator of kotlin's read-only lists (listOf) under a renamed name: it walks the
// list and refuses changes (EntryListIterator's walk).
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

public final class ReadOnlyListIterator extends EntryListIterator {
    public ReadOnlyListIterator(List<?> list, int index) {
        super(list, index);
    }

    /** A read-only view of items whose list iterators are ReadOnlyListIterators. */
    public static List<Object> listOf(List<?> items) {
        return new AbstractList<Object>() {
            @Override
            public Object get(int i) {
                return items.get(i);
            }

            @Override
            public int size() {
                return items.size();
            }

            @Override
            public ListIterator<Object> listIterator(int i) {
                return new ReadOnlyListIterator(this, i);
            }
        };
    }
}
