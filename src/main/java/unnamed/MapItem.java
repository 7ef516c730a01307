package unnamed;

/** An entry of a page's mark list: its index in the list. */
public final class MapItem {
    public final int index;

    public MapItem(int index) {
        this.index = index;
    }
}
