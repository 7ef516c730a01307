// Stand-in: the base of kotlin's MapBuilder iterators (ObjectListIterator): the list walked, the next
// index (cursor), the last index returned and the change count it was made at.
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class ListIteratorBase {
    public Object list;
    public int cursor;
    public int lastReturned;
    public int expectedModCount;

    protected ListIteratorBase(int start) {
        this.cursor = start;
    }

    public boolean hasNext() {
        return cursor < ((ObjectList) list).size;
    }

    /** Moves the cursor past removed slots: an ObjectList removes none, so it stays. */
    public final void advanceToNext() {
    }

    public final void checkForComodification() {
        if (((ObjectList) list).modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
}
