// Stand-in: a library marker of items that describe themselves by their text.
package unnamed;

public interface Describable {
    /** The item's own text. */
    default String describe() {
        return toString();
    }
}
