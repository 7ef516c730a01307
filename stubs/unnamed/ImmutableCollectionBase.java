// Stand-in: Guava's ImmutableCollection as MapKeySetView extends it: a read-only collection that copies
// its elements into an array from an offset and returns the next free offset.
package unnamed;

import java.util.AbstractCollection;

public abstract class ImmutableCollectionBase extends AbstractCollection {
    public abstract ReadOnlyIterator createAsList();

    public int copyIntoArray(Object[] target, int offset) {
        for (Object element : this) {
            target[offset++] = element;
        }
        return offset;
    }
}
