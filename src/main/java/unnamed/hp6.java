/*
 * Map over an Object array whose first entryCount slots hold the entries, sorted lazily. The
 * sorted flag says whether that prefix is in order. sortEntries sorts and compacts the prefix
 * before size, entrySet, equals, hashCode and firstEntry read it. clear, putAll and remove call
 * checkMutable first, and the immutable flag also keeps sortEntries from reordering. Lookups take
 * the sorting path only for a null key.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class hp6 extends AbstractMap {
    public static final int NO_INDEX;
    /**
     * Volatile so that a view created lazily by entrySet is visible to other threads. Later calls
     * reuse the same view.
     */
    public volatile EntrySetView entrySetView;
    public boolean immutable = false;
    public Object[] entries;
    public int entryCount;
    /**
     * Volatile because sortEntries reads it both before and inside its lock. An empty map starts
     * out sorted.
     */
    public volatile boolean sorted = true;

    static {
        NO_INDEX = 0;
    }

    public final void checkLastEntry() {
        int size = entryCount - 1;
        if (size >= 0) {
            // Looks at the middle slot of the range, (entryCount - 1) >>> 1, which is slot 2 of 5.
            // An empty map skips this.
            Object entry = entries[size >>> 1];
            CommonUtils.requireEntry(entry);
            throw null;
        }
    }

    public final void checkMutable() {
        if (!this.immutable) {
            return;
        }
        ErrorReporter.throwUnsupported();
    }

    /**
     * Grows the array to one and a half times its current length, or to minCapacity if that is
     * larger, capped at 2147483639. With length 16, a minCapacity of 20 gives 24 and a minCapacity
     * of 40 gives 40. A missing or empty array is replaced by a new one of at least 16.
     */
    public final void ensureCapacity(int minCapacity) {
        Object[] current = this.entries;
        if (current != null && current.length != 0) {
            if (minCapacity > current.length) {
                // Unsorted entries are sorted and compacted before any copy, and the length is
                // checked again afterwards.
                if (!this.sorted) {
                    sortEntries();
                    if (minCapacity <= this.entries.length) {
                        return;
                    }
                }
                Object[] toCopy = this.entries;
                int length = toCopy.length;
                int newCapacity = length + (length >> 1);
                int shortfall = newCapacity - minCapacity;
                if (shortfall < 0) {
                    newCapacity = minCapacity;
                }
                // Comparing by subtraction keeps the cap test correct near the int limit. A sum
                // length + length/2 that overflowed to a negative was already replaced by
                // minCapacity.
                if (newCapacity - 2147483639 > 0) {
                    newCapacity = 2147483639;
                }
                this.entries = Arrays.copyOf(toCopy, newCapacity);
            }
            return;
        }
        this.entries = new Object[Math.max(16, minCapacity)];
    }

    @Override
    public final void clear() {
        checkMutable();
        if (this.entryCount != 0) {
            // Dropping the array is enough, because ensureCapacity allocates a fresh one on the
            // next growth. An empty map counts as sorted.
            this.entries = null;
            this.entryCount = 0;
            this.sorted = true;
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj == null) {
            sortEntries();
            checkLastEntry();
        } else {
            Assertions.fail();
        }
        return false;
    }

    // Lazily sorts the entries and compacts the array
    @SuppressWarnings("unchecked")
    public final void sortEntries() {
        if (!this.immutable && !this.sorted) {
            // The flag is read again under the lock so that only one thread sorts a given unsorted
            // state.
            synchronized (this) {
                if (!this.sorted) {
                    int size = this.entryCount;
                    if (size <= 1) {
                        return;
                    }
                    Object[] toSort = this.entries;
                    int readIndex = 0;
                    // Uses natural ordering, so the entries must be mutually Comparable or
                    // Arrays.sort throws ClassCastException.
                    Arrays.sort(toSort, 0, size);
                    int writeIndex = 0;
                    int count;
                    while (true) {
                        count = this.entryCount;
                        if (readIndex >= count) {
                            break;
                        }
                        Object[] current = this.entries;
                        CommonUtils.requireEntry(current[readIndex]);
                        if (writeIndex > 0) {
                            CommonUtils.requireEntry(current[writeIndex - 1]);
                            throw null;
                        }
                        current[writeIndex] = null;
                        writeIndex++;
                        readIndex++;
                    }
                    // When fewer slots were written than were read, the count shrinks. Every slot
                    // from writeIndex to the end of the array is nulled so the dropped entries are
                    // no longer reachable.
                    if (writeIndex < count) {
                        this.entryCount = writeIndex;
                        Object[] remaining = this.entries;
                        Arrays.fill(remaining, writeIndex, remaining.length, (Object) null);
                    }
                    this.sorted = true;
                    return;
                }
            }
        }
    }

    public final SortedEntry firstEntry() {
        sortEntries();
        if (this.entryCount <= 0) {
            throw new ArrayIndexOutOfBoundsException(0);
        }
        CommonUtils.requireEntry(this.entries[0]);
        return null;
    }

    @Override
    public final Set entrySet() {
        sortEntries();
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this, (byte) 1);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof hp6)) {
            // Maps of other types fall back to the entry-by-entry comparison of AbstractMap.
            return super.equals(obj);
        }
        hp6 other = (hp6) obj;
        // Both sides are sorted so that equal contents line up slot by slot. Differing counts
        // return false before any entry is compared.
        sortEntries();
        int size = this.entryCount;
        other.sortEntries();
        if (size != other.entryCount) {
            return false;
        }
        Object[] ownEntries = this.entries;
        Object[] otherEntries = other.entries;
        for (int i = 0; i < size; i++) {
            if (!ownEntries[i].equals(otherEntries[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(Object obj) {
        if (obj == null) {
            sortEntries();
            checkLastEntry();
        } else {
            Assertions.fail();
        }
        return null;
    }

    @Override
    public final int hashCode() {
        sortEntries();
        // Returns the sum of the entry hashes, the general Map hash, so it agrees with equals
        // against other map types.
        int hash = 0;
        for (int i = 0; i < this.entryCount; i++) {
            hash += this.entries[i].hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        // Reads the count without sorting, unlike size, so it can include entries that sorting
        // would drop.
        return this.entryCount == 0;
    }

    @Override
    public final Object put(Object key, Object value) {
        if (key == null) {
            checkMutable();
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        if (map instanceof hp6) {
            hp6 other = (hp6) map;
            // Room for the entries of both maps is reserved before anything is copied.
            ensureCapacity(this.entryCount + other.entryCount);
            int size = this.entryCount;
            if (size < other.entryCount + size) {
                Object entry = other.entries[0];
                throw ActionRunner.asThrowable(entry);
            }
            return;
        }
        ensureCapacity(map.size() + this.entryCount);
        Iterator it = map.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it.next();
            Object key = entry2.getKey();
            if (key == null) {
                entry2.getValue();
                checkMutable();
                throw null;
            }
            Assertions.fail();
        }
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        sortEntries();
        if (obj == null) {
            checkLastEntry();
        } else {
            Assertions.fail();
        }
        return null;
    }

    @Override
    public final int size() {
        sortEntries();
        return this.entryCount;
    }
}
