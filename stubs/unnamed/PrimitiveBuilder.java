// Stand-in: kotlinx.serialization's PrimitiveArrayBuilder (renamed): a growable primitive array that
// decoders fill and then build into its array.
package unnamed;

public abstract class PrimitiveBuilder {
    /** Makes room for at least min elements. */
    public abstract void ensureCapacity(int min);

    /** The number of elements written. */
    public abstract int getPosition();

    /** The written elements as the array type of the builder. */
    public abstract Object build();
}
