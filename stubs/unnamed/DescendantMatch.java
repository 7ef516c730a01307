// Stand-in: a Compose UI traversal lambda of the hover-icon node (AbstractSurfaceNode), kind 1: a descendant with the
// pointer in its bounds has the icon, so the flag turns false and the walk stops (false).
package unnamed;

public final class DescendantMatch implements Callback1 {
    public final FlagHolder flag;
    public final byte kind;

    public DescendantMatch(FlagHolder flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (((AbstractSurfaceNode) node).pending) {
            flag.setValue(false);
            return false;
        }
        return true;
    }
}
