// Part of the Compose UI stand-in: the renamed DelegatingNode, a modifier node that hands parts of
// its work to delegate nodes (kept in order; the node tree runs none of them).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ei1 {
    public final List<Object> delegates = new ArrayList<>();

    /** delegate(node): registers and returns the node. */
    public final Object U0(Object node) {
        delegates.add(node);
        return node;
    }

    /** shouldAutoInvalidate. */
    public boolean J0() {
        return true;
    }
}
