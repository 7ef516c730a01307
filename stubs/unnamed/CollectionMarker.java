// Stand-in: kotlin's marker of a mutable collection type (KMutableIterator); it declares nothing.
package unnamed;

public interface CollectionMarker {
}
