/*
 * Iterates over one of four kinds of backing object chosen by the constructor. Kinds 0 and 1 share
 * an hp6 target, kind 2 an IndexedSource read through size() and get(), kind 3 an ElementList and
 * kind 4 a MetadataIndexQueue, the last two read directly from their elements arrays. For the
 * array-backed kinds, position starts at -1 and next pre-increments it, so hasNext asks whether
 * position + 1 is below the count. For kind 2, position starts at 0 and next reads before
 * incrementing. Array-backed targets are sorted or prepared before their count is read, and next
 * calls hasNext again, so that step runs twice per next call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayIterator implements Iterator {
    /**
     * Selects the switch branch in hasNext and next and is fixed after construction; 0 to 3 have
     * their own cases, and any other value goes to the MetadataIndexQueue branch.
     */
    public final byte kind;
    public final Object target;
    /**
     * For kinds 0, 1, 3 and 4 this is the index of the last returned element, -1 before the first.
     * For kind 2 it is the index of the next element to return.
     */
    public int position;

    @Override
    public final boolean hasNext() {
        boolean has = false;
        Object target = this.target;
        switch (kind) {
            case 0: {
                hp6 smallSortedMap = (hp6) target;
                int NO_INDEX = hp6.NO_INDEX;
                smallSortedMap.sortEntries();
                // Worked example: with 3 entries this is true while position is -1, 0 or 1, and
                // false once next has moved it to 2.
                if (this.position + 1 < smallSortedMap.entryCount) {
                    has = true;
                }
                return has;
            }
            case 1: {
                hp6 smallSortedSet = (hp6) target;
                int NO_INDEX = hp6.NO_INDEX;
                smallSortedSet.sortEntries();
                if (this.position + 1 < smallSortedSet.entryCount) {
                    has = true;
                }
                return has;
            }
            case 2: {
                IndexedSource indexedSource = (IndexedSource) target;
                // Kind 2 keeps position on the next index, so there is no + 1 here, unlike the
                // other branches.
                if (this.position < indexedSource.size()) {
                    has = true;
                }
                return has;
            }
            case 3: {
                ElementList elementList = (ElementList) target;
                elementList.prepare();
                if (this.position + 1 < elementList.size) {
                    has = true;
                }
                return has;
            }
            default: {
                MetadataIndexQueue elementChain = (MetadataIndexQueue) target;
                elementChain.prepare();
                if (this.position + 1 < elementChain.count) {
                    has = true;
                }
                return has;
            }
        }
    }

    @Override
    public final Object next() {
        Object next = null;
        Object target = this.target;
        switch (kind) {
            case 0: {
                hp6 smallSortedMap = (hp6) target;
                int NO_INDEX = hp6.NO_INDEX;
                smallSortedMap.sortEntries();
                if (hasNext()) {
                    // The pre-increment moves position onto the slot that hasNext has just
                    // confirmed lies inside the entry count.
                    if (smallSortedMap.entries[++this.position] != null) {
                        Assertions.fail();
                    }
                } else {
                    ErrorReporter.noSuchElement();
                }
                return null;
            }
            case 1: {
                hp6 smallSortedSet = (hp6) target;
                int NO_INDEX = hp6.NO_INDEX;
                smallSortedSet.sortEntries();
                if (hasNext()) {
                    if (smallSortedSet.entries[++this.position] != null) {
                        Assertions.fail();
                    }
                } else {
                    ErrorReporter.noSuchElement();
                }
                return null;
            }
            case 2: {
                IndexedSource indexedSource = (IndexedSource) target;
                int i = this.position;
                int size = indexedSource.size();
                int pos = this.position;
                if (i < size) {
                    this.position = pos + 1;
                    return indexedSource.get(pos);
                }
                // Sizes the builder for the message. 21 is the length of the "Out of bounds index:
                // " prefix and strLength is the digit count of pos, so pos 12 gives capacity 23.
                int strLength = String.valueOf(pos).length();
                StringBuilder sb = new StringBuilder(strLength + 21);
                ErrorReporter.indexOutOfBounds(EnumUtils.buildMessage(pos, "Out of bounds index: ", sb));
                return null;
            }
            case 3: {
                ElementList elementList = (ElementList) target;
                elementList.prepare();
                if (hasNext()) {
                    // Reached only after hasNext succeeded, so position + 1 was below size before
                    // the increment and the array read stays inside the counted elements.
                    next = (ListElement) elementList.elements[++this.position];
                } else {
                    ErrorReporter.noSuchElement();
                }
                return next;
            }
            default: {
                MetadataIndexQueue elementChain = (MetadataIndexQueue) target;
                elementChain.prepare();
                if (hasNext()) {
                    ChainNode chainNode = (ChainNode) elementChain.elements[++this.position];
                    return chainNode;
                } else {
                    // On exhaustion the error is reported and null is returned; position is left
                    // unchanged, so a further call reports again.
                    ErrorReporter.noSuchElement();
                    return null;
                }
            }
        }
    }

    /**
     * b must be 0 or 1 (both kinds read the map as hp6). Otherwise the casts
     * in hasNext and next fail.
     */
    public ArrayIterator(AbstractMap map, byte b) {
        this.kind = b;
        this.target = map;
        this.position = -1;
    }

    /**
     * Starts at 0 rather than -1 because kind 2 reads at position before incrementing it.
     */
    public ArrayIterator(IndexedSource fingerprintList) {
        this.kind = (byte) 2;
        this.target = fingerprintList;
        this.position = 0;
    }

    public ArrayIterator(ElementList fingerprintSorter) {
        this.kind = (byte) 3;
        // Checked before storing because hasNext and next use the target without a null check of
        // their own.
        Objects.requireNonNull(fingerprintSorter);
        this.target = fingerprintSorter;
        this.position = -1;
    }

    public ArrayIterator(MetadataIndexQueue metadataIndexQueue) {
        this.kind = (byte) 4;
        Objects.requireNonNull(metadataIndexQueue);
        this.target = metadataIndexQueue;
        this.position = -1;
    }
}
