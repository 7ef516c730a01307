// Stand-in: a renamed element type of a vector: the class (b) that PersistentVectorIterator casts
// each element to.
package unnamed;

public final class t98 {
    public final Class b;

    public t98(Class b) {
        this.b = b;
    }
}
