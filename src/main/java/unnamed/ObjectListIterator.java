/*
 * An iterator over an ObjectList whose kind chooses what next returns: an IndexedEntry for the
 * index (kind 0), the element from elements (kind 1), or the element from backing (any other
 * kind).
 */
package unnamed;

import java.util.Iterator;

public final class ObjectListIterator extends ListIteratorBase implements Iterator, kotlin.jvm.internal.markers.KMutableIterator {
    public final byte kind;

    /**
     * lastReturned -1 means no element has been returned yet. expectedModCount records the list's
     * modCount so later changes to the list are detected, and advanceToNext runs before the first
     * call to next.
     */
    public ObjectListIterator(final ObjectList list, final byte kind) {
        super(0);
        this.kind = kind;
        this.list = list;
        lastReturned = -1;
        expectedModCount = list.modCount;
        advanceToNext();
    }

    @Override
    public final Object next() {
        // Every branch checks for concurrent modification, records the index in lastReturned,
        // moves the cursor and calls advanceToNext. Past the end it calls ErrorReporter.fail, and
        // returns null if that call returns.
        Object line;
        final int i;
        switch (kind) {
            case 0:
                checkForComodification();
                if (this.cursor < ((ObjectList) this.list).size) {
                    i = this.cursor;
                    this.cursor = i + 1;
                    lastReturned = i;
                    line = new IndexedEntry((ObjectList) this.list, i);
                    advanceToNext();
                } else {
                    ErrorReporter.fail();
                    line = null;
                }
                return line;
            case 1:
                checkForComodification();
                if (this.cursor < ((ObjectList) this.list).size) {
                    i = this.cursor;
                    this.cursor = i + 1;
                    lastReturned = i;
                    line = ((ObjectList) this.list).elements[i];
                    advanceToNext();
                } else {
                    ErrorReporter.fail();
                    line = null;
                }
                return line;
            default:
                checkForComodification();
                if (this.cursor < ((ObjectList) this.list).size) {
                    i = this.cursor;
                    this.cursor = i + 1;
                    lastReturned = i;
                    Object[] objArr = ((ObjectList) this.list).backing;
                    line = objArr[lastReturned];
                    advanceToNext();
                } else {
                    ErrorReporter.fail();
                    line = null;
                }

                return line;
        }
    }
}
