/*
 * A modifier element defined by a key plus a minimum width and height. j creates a new uq2 node
 * from these three values; k updates an existing node only when one of them differs. equals and
 * hashCode use all three values.
 */
package unnamed;

final class ViewStateKey extends rb4 {
    public final f97 key;
    public final int minWidth;
    public final int minHeight;

    public ViewStateKey(final f97 key, final int minWidth, final int minHeight) {
        this.key = key;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof ViewStateKey)) {
                return false;
            }
            final ViewStateKey viewStateKey = (ViewStateKey) o;
            if (!n83.o(this.key, viewStateKey.key) || this.minWidth != viewStateKey.minWidth || this.minHeight != viewStateKey.minHeight) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines with multiplier 31, e.g. key hash 1, width 2, height 3 gives (1*31 + 2)*31 + 3
        // = 1026.
        return (this.key.hashCode() * 31 + this.minWidth) * 31 + this.minHeight;
    }

    @Override
    public final lb4 j() {
        final uq2 node = new uq2();
        node.P = this.key;
        node.Q = this.minWidth;
        node.R = this.minHeight;
        node.T = -1;
        node.U = -1;
        return node;
    }

    @Override
    public final void k(final lb4 lb) {
        final uq2 node = (uq2) lb;
        if (!n83.o(node.P, this.key) || node.Q != this.minWidth || node.R != this.minHeight) {
            node.P = this.key;
            node.Q = this.minWidth;
            node.R = this.minHeight;
            // On a change the node recomputes V from the key and a value read through n83.Z(node),
            // sets S and is passed to j7b.s.
            node.V = a08.s(this.key, n83.Z(node).a0);
            node.S = true;
            j7b.s(node);
        }
    }
}
