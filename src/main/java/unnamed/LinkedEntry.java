/*
 * A map entry with a fixed key and value that also carries public next and prev links, so entries
 * can be chained while still serving as Map.Entry.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public LinkedEntry next;
    public LinkedEntry prev;
    public final en4 key;
    public final fw3 value;

    public LinkedEntry(en4 key, fw3 value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Equal only to another LinkedEntry with equal key and value; the links are ignored, and other
     * Map.Entry types never compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LinkedEntry) {
            LinkedEntry linkedEntry = (LinkedEntry) obj;
            if (this.key.equals(linkedEntry.key) && this.value.equals(linkedEntry.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * XOR of the key and value hashes, the formula Map.Entry specifies, so equal entries hash
     * alike.
     */
    @Override
    public final int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    /**
     * Entries are read-only; the value field is final.
     */
    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
