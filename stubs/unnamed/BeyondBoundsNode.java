package unnamed;

/**
 * Stand-in: Compose foundation's lazy-layout beyond-bounds modifier node: the list's item state,
 * the intervals of items it is asked to compose beyond the visible ones, and which layout
 * directions (1 before, 2 after, 3 left, 4 right, 5 above, 6 below) move forward in the list.
 */
public class BeyondBoundsNode extends UiNode {
    /** The scope a search sees when there is nothing to extend. */
    public static final BeyondBoundsScope emptyScope = new BeyondBoundsScope(null, null, 0);

    public final BeyondBoundsState state;
    public final Intervals intervals = new Intervals();
    public final boolean reverseLayout;
    public final boolean rtl;

    public BeyondBoundsNode(BeyondBoundsState state, boolean reverseLayout, boolean rtl) {
        this.state = state;
        this.reverseLayout = reverseLayout;
        this.rtl = rtl;
    }

    public boolean isForward(int direction) {
        switch (direction) {
            case 1:
                return false;
            case 2:
                return true;
            case 5:
                return reverseLayout;
            case 6:
                return !reverseLayout;
            case 3:
                return rtl ? !reverseLayout : reverseLayout;
            case 4:
                return rtl ? reverseLayout : !reverseLayout;
            default:
                throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
    }

    /** Whether the list has items past the interval in the direction. */
    public boolean hasMoreContent(Interval interval, int direction) {
        return isForward(direction) ? interval.getEnd() < state.itemCount() - 1 : interval.getStart() > 0;
    }

    /** BeyondBoundsInfo: the intervals asked for. */
    public static final class Intervals {
        public final NodeVector intervals = new NodeVector(new Object[16]);
    }
}
