// Stand-in: kotlin.ranges.IntRange under the project's renamed name.
package unnamed;

import java.util.Iterator;

/**
 * Equality here is by identity, unlike Kotlin's IntRange.
 */
public final class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntRangeIterator(first, last);
    }
}
