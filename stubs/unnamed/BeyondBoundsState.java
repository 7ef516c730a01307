package unnamed;

/** Stand-in: Compose foundation's LazyLayoutBeyondBoundsState: the item count and the placed (visible) items. */
public class BeyondBoundsState {
    public int itemCount;
    public int firstPlacedIndex;
    public int visibleCount;

    public int itemCount() {
        return itemCount;
    }

    public boolean hasVisibleItems() {
        return visibleCount > 0;
    }

    public int firstPlacedIndex() {
        return firstPlacedIndex;
    }

    public int lastPlacedIndex() {
        return firstPlacedIndex + visibleCount - 1;
    }

    public int visibleCount() {
        return visibleCount;
    }
}
