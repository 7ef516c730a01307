package unnamed;

import java.util.Iterator;
import java.util.List;

/** Stand-in: kotlin's reversed list view (List.asReversed) under the project's renamed name. */
public final class ListView implements Iterable<Object> {
    public final List list;

    public ListView(List list) {
        this.list = list;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ReversedIterator(list.listIterator(list.size()));
    }
}
