// Stand-in: the iterator of a kotlin Sequence under the project's renamed name (HtmlFb2Utils walks regex matches with it).
package unnamed;

import java.util.Iterator;

public final class LazySequenceIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public LazySequenceIterator(Iterable<?> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
