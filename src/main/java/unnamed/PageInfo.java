package unnamed;

/** The content of a page list: how many items it has and the key of each. */
public final class PageInfo {
    public final int itemCount;
    public final Callback1 keyOf;

    public PageInfo(int itemCount, Callback1 keyOf) {
        this.itemCount = itemCount;
        this.keyOf = keyOf;
    }
}
