// Stand-in: a library marker of items that describe themselves by their text.
package unnamed;

public interface Describable {
    /** The item's own text. */
    default String describe() {
        return toString();
    }

    /** Adds what the item holds to the media metadata being built (an item that holds none adds nothing). */
    default void populateMetadata(MetadataBuilder builder) {
    }
}
