/*
 * An immutable hash set that keeps its elements in order in one array and uses a separate
 * open-addressed table for lookups. Size, iteration, list views and copying all work on elements
 * up to elementCount. contains probes the table, and hashCode returns the stored hash without
 * recomputing it.
 */
package unnamed;

import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSetBase {
    public static final RegularImmutableSet EMPTY;
    public static final Object[] EMPTY_ARRAY;
    public final transient Object[] elements;
    public final transient int hash;
    public final transient int mask;
    public final transient int elementCount;
    public final transient Object[] table;

    static {
        Object[] empty = new Object[0];
        EMPTY_ARRAY = empty;
        // EMPTY uses a zero-length table, so contains returns false at once.
        EMPTY = new RegularImmutableSet(0, 0, 0, empty, empty);
    }

    public RegularImmutableSet(int hash, int mask, int elementCount, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.elementCount = elementCount;
    }

    @Override
    public final int copyInto(Object[] target) {
        Object[] source = this.elements;
        int count = this.elementCount;
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }

    @Override
    public final boolean contains(Object obj) {
        // null is never reported as a member.
        if (obj != null) {
            Object[] hashTable = this.table;
            if (hashTable.length != 0) {
                // Open addressing: probe linearly from the spread hash until an empty slot
                int index = PathEncoder.spread(obj.hashCode());
                while (true) {
                    index &= this.mask;
                    Object candidate = hashTable[index];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(obj)) {
                        return true;
                    }
                    index++;
                }
            }
        }
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalLength() {
        return this.elementCount;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final IndexedIterator2 listIterator() {
        return asImmutableList().listIterator(0);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ArrayListView asList() {
        return ArrayListView.wrap(this.elements, this.elementCount);
    }

    @Override
    public final int size() {
        return this.elementCount;
    }
}
