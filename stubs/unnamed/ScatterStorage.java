// Stand-in: androidx.collection's ScatterSet storage under its renamed name: the elements and one
// metadata byte per slot (high bit set for an empty or deleted slot), 8 slots per long.
package unnamed;

public final class ScatterStorage {
    public final Object[] elements;
    public final long[] metadata;

    public ScatterStorage(Object[] elements, long[] metadata) {
        this.elements = elements;
        this.metadata = metadata;
    }
}
