/*
 * Iterates an IndexedMap by position and doubles as the Map.Entry for the current position, so
 * next returns the same object on every call. Each entry method reads the owner at currentIndex.
 * Each one reports an illegal state unless an entry is selected, which holds from a call to next
 * until remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator<Map.Entry<Object, Object>>, Map.Entry<Object, Object> {
    public final IndexedMap owner;
    public int lastIndex;
    public int currentIndex;
    public boolean hasCurrent;

    public EntryIterator(IndexedMap owner) {
        this.owner = owner;
        // lastIndex is the last valid position, so an empty map gives -1 and hasNext is false at
        // once.
        this.lastIndex = owner.size - 1;
        this.currentIndex = -1;
    }

    @Override
    public boolean hasNext() {
        return this.currentIndex < this.lastIndex;
    }

    @Override
    public Map.Entry<Object, Object> next() {
        if (!hasNext()) {
            ErrorReporter.noSuchElement();
            // The null is returned only if the report call comes back instead of throwing.
            return null;
        }
        this.currentIndex++;
        this.hasCurrent = true;
        // A caller that keeps this entry sees it move to the next position on the following call.
        return this;
    }

    @Override
    public void remove() {
        if (!this.hasCurrent) {
            Failures.illegalState(null);
        } else {
            this.owner.removeAt(this.currentIndex);
            // Both indexes step back one, so the next call to next returns to the same position
            // and iteration ends one place earlier.
            this.currentIndex--;
            this.lastIndex--;
            this.hasCurrent = false;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this.hasCurrent) {
            if (other instanceof Map.Entry<?, ?>) {
                Map.Entry<?, ?> otherEntry = (Map.Entry<?, ?>) other;
                return ObjectUtils.safeEquals(otherEntry.getKey(), this.owner.keyAt(this.currentIndex)) &&
                        ObjectUtils.safeEquals(otherEntry.getValue(), this.owner.valueAt(this.currentIndex));
            }
            return false;
        }
        Failures.illegalState("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public Object getKey() {
        if (this.hasCurrent) {
            return this.owner.keyAt(this.currentIndex);
        }
        Failures.illegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public Object getValue() {
        if (this.hasCurrent) {
            return this.owner.valueAt(this.currentIndex);
        }
        Failures.illegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public int hashCode() {
        if (this.hasCurrent) {
            Object key = this.owner.keyAt(this.currentIndex);
            Object value = this.owner.valueAt(this.currentIndex);
            int keyHash = key != null ? key.hashCode() : 0;
            int valueHash = value != null ? value.hashCode() : 0;
            // Key hash XOR value hash, each counted as 0 when null, which is the rule Map.Entry
            // sets for entry hashes.
            return keyHash ^ valueHash;
        }
        Failures.illegalState("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public Object setValue(Object newValue) {
        if (this.hasCurrent) {
            return this.owner.setValueAt(this.currentIndex, newValue);
        }
        Failures.illegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    public String toString() {
        return getKey() + "=" + getValue();
    }
}
