/*
 * A map entry handed out while iterating a builder-backed map. Setting its value updates the entry
 * and writes the value through to the builder if the key is still there. It then syncs the
 * iterator's expected modification count so the write does not look like a concurrent change.
 */
package unnamed;

public final class MapEntryProxy extends MapEntryBase implements WritableEntry {
    public final EntryIterator2 owner;
    public Object value;


    public MapEntryProxy(EntryIterator2 owner, Object key, Object value) {
        super(key, value, (byte) 0);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object object) {
        Object oldVal = this.value;
        this.value = object;
        MapBuilderIterator map = (MapBuilderIterator) this.owner.source;
        MapBuilder regular = map.builder;
        MapEntryBase mapEntry = this;
        Object key = mapEntry.key;

        // If the key has since been removed from the builder, only this entry's local value
        // changes.
        if (regular.containsKey(key)) {
            boolean modificationInProgress = map.active;
            if (modificationInProgress) {
                if (!map.active) {
                    ErrorReporter.fail();
                    return null;
                }
                // Reads the key at the iterator's current slot before the put, so the path can be
                // rebuilt from the root toward that key and iteration can resume there.
                Object currentKey = map.path[map.pathIndex].buffer[map.path[map.pathIndex].index];
                regular.put(key, object);
                // A null current key is treated as hash 0.
                int insertionHash = currentKey != null ? currentKey.hashCode() : 0;
                map.resetPath(insertionHash, regular.root, currentKey, 0);
            } else {
                regular.put(key, object);
            }
            map.expectedModCount = regular.modCount;
        }

        return oldVal;
    }

}
