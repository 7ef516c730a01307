package unnamed;

/** One visible item of a scrolled list as the scrollbar sees it: its index, key, offset and size (px) along the list. */
public final class ScrollbarItem {
    public final int index;
    public final Object key;
    public final int offset;
    public final int size;

    public ScrollbarItem(int index, Object key, int offset, int size) {
        this.index = index;
        this.key = key;
        this.offset = offset;
        this.size = size;
    }
}
