// Stand-in: Compose foundation's LazyLayoutKeyIndexMap under a renamed name: the keys of a lazy
// list's items by index.
package unnamed;

public interface KeyIndexMap {
    int itemCount();

    Object keyAt(int index);

    /** The index of the key, or -1. */
    int indexOf(Object key);
}
