/*
 * Without a node, hasMoreContent is false; otherwise the node checks the interval.
 */
package unnamed;

/** Stand-in: Compose's BeyondBoundsLayout.BeyondBoundsScope: whether more items lie beyond the current interval. */
public final class BeyondBoundsScope {
    public final BeyondBoundsNode node;
    public final ValueRef interval;
    public final int direction;

    public BeyondBoundsScope(BeyondBoundsNode node, ValueRef interval, int direction) {
        this.node = node;
        this.interval = interval;
        this.direction = direction;
    }

    public boolean getHasMoreContent() {
        return node != null && node.hasMoreContent((Interval) interval.element, direction);
    }
}
