/*
 * Exposes an ObjectList map as a read-and-remove Collection. On each call the kind byte chooses
 * between entry semantics (kind 0) and key semantics. Lookups go through the map's findKey, whose
 * index also addresses the matching value in map.backing. Removals call ensureMutable and then
 * removeAt, so changes write straight into the map. Adding is never supported, and size, emptiness
 * and clear behave the same for both kinds.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * A Collection view over an ObjectList. Kind 0 holds the map's entries and any other kind holds
 * its keys. Removals through the view change the map itself.
 */
public final class MapCollectionView extends AbstractCollectionView {
    /**
     * 0 selects entry behavior and every other value selects key behavior.
     */
    public final byte kind;
    public final ObjectList map;

    public MapCollectionView(ObjectList map, byte details) {
        super(0);
        this.kind = details;
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        // Both branches throw. In entry mode, a non-entry argument fails the cast before the
        // UnsupportedOperationException is reached.
        switch (this.kind) {
            case 0:
                ((Map.Entry<?, ?>) element).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (this.kind) {
            case 0:
                elements.getClass();
                throw new UnsupportedOperationException();
            default:
                elements.getClass();
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                // A non-entry can never match, so it is rejected without a lookup.
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) element;
                this.map.getClass();
                Object key = entry.getKey();
                int index = this.map.findKey(key);
                // An entry matches only if its key is present and the stored value equals its
                // value. A matching key with a different value gives false.
                return index >= 0 && Checks.areEqual(this.map.backing[index], entry.getValue());
            default:
                return this.map.containsKey(element);
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        switch (this.kind) {
            case 0:
                elements.getClass();
                // Bulk entry checks are handed to the map itself.
                return this.map.containsAllEntries(elements);
            default:
                return super.containsAll(elements);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                ObjectList map = this.map;
                map.getClass();
                // The iterator gets a mode byte that matches this view's kind: 0 for entries, 1
                // otherwise.
                return new ObjectListIterator(map, (byte) 0);
            default:
                ObjectList source = this.map;
                source.getClass();
                return new ObjectListIterator(source, (byte) 1);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Both modes report the map's entry count, since each entry has exactly one key.
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.kind) {
            case 0:
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) element;
                ObjectList map = this.map;
                map.getClass();
                // ensureMutable runs before the lookup, so it applies even when nothing ends up
                // being removed.
                map.ensureMutable();
                Object key = entry.getKey();
                int index = this.map.findKey(key);
                // Removal needs both key and value to match. A matching key with another value
                // leaves the map unchanged and returns false.
                if (index >= 0 && Checks.areEqual(this.map.backing[index], entry.getValue())) {
                    this.map.removeAt(index);
                    return true;
                }
                return false;
            default:
                ObjectList keyMap = this.map;
                keyMap.getClass();
                keyMap.ensureMutable();
                int keyIndex = this.map.findKey(element);
                // In key mode, any present key is removed together with its value.
                boolean removed = keyIndex >= 0;
                if (removed) {
                    this.map.removeAt(keyIndex);
                }
                return removed;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch (this.kind) {
            case 0:
                ObjectList map = this.map;
                map.getClass();
                elements.getClass();
                // Mutability is checked once up front, then the inherited bulk algorithm does the
                // work.
                map.ensureMutable();
                return super.removeAll(elements);
            default:
                ObjectList keyMap = this.map;
                keyMap.getClass();
                elements.getClass();
                keyMap.ensureMutable();
                return super.removeAll(elements);
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch (this.kind) {
            case 0:
                ObjectList map = this.map;
                map.getClass();
                elements.getClass();
                // Same order as removeAll: the mutability check comes first, then the inherited
                // retain logic.
                map.ensureMutable();
                return super.retainAll(elements);
            default:
                ObjectList keyMap = this.map;
                keyMap.getClass();
                elements.getClass();
                keyMap.ensureMutable();
                return super.retainAll(elements);
        }
    }
}
