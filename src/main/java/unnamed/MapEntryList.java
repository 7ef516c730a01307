/*
 * Shows the backing map as a read-only list of immutable entries. Entry i takes its key from array
 * slot 2i and its value from slot 2i+1.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

// List view over the key/value pairs that the backing map stores flat in one array.
public final class MapEntryList extends ReadOnlyList {
    public final ArrayBackedMap map;

    public MapEntryList(ArrayBackedMap backingMap) {
        this.map = backingMap;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object get(int i) {
        ArrayBackedMap backingMap = this.map;
        IndexChecks.checkIndex(i, backingMap.size);
        Object[] objArr = backingMap.keysAndValues;
        // Shifting left by one doubles the index, so entry 3 reads slots 6 and 7.
        int i2 = i << 1;
        Object obj = objArr[i2];
        // A null key or value in the array throws here instead of yielding an entry.
        Objects.requireNonNull(obj);
        Object obj2 = objArr[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
