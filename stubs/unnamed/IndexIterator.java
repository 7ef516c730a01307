// Stand-in: kotlin's IntProgressionIterator under a renamed name (hasMore is its hasNext field), and the
// IntRange it iterates (list.indices).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Counts up by one only, unlike Kotlin's IntProgressionIterator, which also takes a step; an
 * IntRange's iterator uses a step of 1, so ranges iterate the same.
 */
public final class IndexIterator implements Iterator<Integer> {
    public boolean hasMore;
    private int next;
    private final int last;

    public IndexIterator(int first, int last) {
        this.next = first;
        this.last = last;
        this.hasMore = first <= last;
    }

    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }

    /** first..last. */
    public static final class Range implements Iterable<Integer> {
        public final int first;
        public final int last;

        public Range(int first, int last) {
            this.first = first;
            this.last = last;
        }

        @Override
        public IndexIterator iterator() {
            return new IndexIterator(first, last);
        }
    }
}
