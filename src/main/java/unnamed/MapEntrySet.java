/*
 * Entry-set view over a DataMap: membership is checked through the map's key lookup, size comes
 * from the map's entries collection, and both iterator forms walk entryList() from position 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractEntrySet {
    public final DataMap backingMap;

    public MapEntrySet(DataMap dataMap) {
        super((byte) 1);
        this.backingMap = dataMap;
    }

    @Override
    public final EntryListIterator listIterator() {
        return entryList().listIterator(0);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object value = this.backingMap.get(entry.getKey());
            // A key mapped to null never counts as contained, because a null lookup is treated the
            // same as an absent key.
            if (value != null && value.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return SetHashes.hashSet(this.backingMap.entrySet());
    }

    @Override
    public final Iterator iterator() {
        return entryList().listIterator(0);
    }

    @Override
    public final EntryIteratorBase createIterator() {
        return new EntryIterator(this);
    }

    @Override
    public final int size() {
        // Reads the entries collection directly rather than calling a size method on the map.
        return this.backingMap.entries.size();
    }
}
