/*
 * Steps only by one, unlike kotlin's IntProgressionIterator, which also takes a step.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in: kotlin's IntProgressionIterator under a renamed name; c is hasNext. */
public final class x53 implements Iterator<Integer> {
    private final int last;
    private int next;
    public boolean c;

    public x53(int first, int last) {
        this.last = last;
        this.next = first;
        this.c = first <= last;
    }

    @Override
    public boolean hasNext() {
        return c;
    }

    @Override
    public Integer next() {
        if (!c) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            c = false;
        } else {
            next++;
        }
        return value;
    }
}
