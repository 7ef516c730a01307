// Stand-in: a Compose UI traversal lambda of the hover-icon node (AbstractSurfaceNode), kind 2: the nearest ancestor
// with the pointer in its bounds is kept in the Column, and the walk stops there (false).
package unnamed;

public final class AncestorMatch implements Callback1 {
    public final Column found;
    public final byte kind;

    public AncestorMatch(Column found, byte kind) {
        this.found = found;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (((AbstractSurfaceNode) node).pending) {
            found.value = node;
            return false;
        }
        return true;
    }
}
