package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in: kotlin.ranges.IntProgressionIterator under the project's renamed name. */
public final class IntRangeIterator implements Iterator<Integer> {
    public boolean hasNext;
    private int next;
    private final int last;

    /**
     * The step is fixed at 1, whereas Kotlin's iterator takes a step and works out its final
     * element.
     */
    public IntRangeIterator(int first, int last) {
        this.next = first;
        this.last = last;
        this.hasNext = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }

    public int nextInt() {
        return next();
    }
}
