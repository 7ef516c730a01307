package unnamed;

import java.util.Iterator;

/** Stand-in: the iterator of a Regex.findAll sequence under the project's renamed name. */
public final class MatchSequenceIterator implements Iterator<Object> {
    private final Iterator<RegexMatch> iterator;

    public MatchSequenceIterator(MatchSequence sequence) {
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
