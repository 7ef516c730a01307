// Stand-in: Guava's ImmutableMultimap as MapKeySetView reads it: a map from each key to the collection
// of its values (collections: keys and collections alternate) and the count of all values.
package unnamed;

public class ImmutableMultimapBase {
    public final ArrayBackedMap collections;
    public final int totalSize;

    public ImmutableMultimapBase(ArrayBackedMap collections, int totalSize) {
        this.collections = collections;
        this.totalSize = totalSize;
    }

    public boolean containsValue(Object value) {
        for (Object values : new ArraySubList(collections.keysAndValues, 1, collections.size)) {
            if (((ImmutableCollectionBase) values).contains(value)) {
                return true;
            }
        }
        return false;
    }
}
