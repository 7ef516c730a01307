// Stand-in: Guava's RegularImmutableMap as MapEntryList reads it: its keys and values alternate in one
// array (key i at 2i, its value at 2i+1).
package unnamed;

public final class ArrayBackedMap {
    public final Object[] keysAndValues;
    public final int size;

    public ArrayBackedMap(Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }
}
