// Stand-in: kotlin's AbstractMutableSet as the collection views of the map builders (MapView, MapCollectionView)
// extend it; the int their constructors pass is not used.
package unnamed;

public abstract class AbstractCollectionView extends kotlin.collections.AbstractMutableSet {
    protected AbstractCollectionView(int unused) {
    }
}
