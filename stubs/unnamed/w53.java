package unnamed;

import java.util.Iterator;

/** Stand-in: kotlin's IntRange under a renamed name: first..last, iterated by x53. */
public final class w53 implements Iterable<Integer> {
    public final int first;
    public final int last;

    public w53(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new x53(first, last);
    }
}
