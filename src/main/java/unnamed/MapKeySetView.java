/*
 * Presents every value of an ImmutableMultimapBase as one read-only collection. Membership and
 * size come from the map, and iteration uses ValuesIterator over it.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySetView extends ImmutableCollectionBase {
    public final transient ImmutableMultimapBase map;

    public MapKeySetView(ImmutableMultimapBase map) {
        this.map = map;
    }

    @Override
    public final ReadOnlyIterator createAsList() {
        return new ValuesIterator(this.map);
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsValue(o);
    }

    @Override
    public final int copyIntoArray(Object[] target, int offset) {
        ArrayBackedMap collections = this.map.collections;
        int size = collections.size;
        // Each element of this sub-list is itself a collection. Its copyIntoArray returns the next
        // free offset, so the values are written one after another into target.
        ReadOnlyListIterator iterator = new ArraySubList(collections.keysAndValues, 1, size).listIterator(0);

        while (iterator.hasNext()) {
            offset = ((ImmutableCollectionBase) iterator.next()).copyIntoArray(target, offset);
        }

        return offset;
    }

    @Override
    public final Iterator iterator() {
        return new ValuesIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.totalSize;
    }
}
