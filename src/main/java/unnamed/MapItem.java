package unnamed;

/** An entry of a page's mark list: its index in the list. */
public final class MapItem {
    public final int index;
    /** The annotation of the selected mark (its type is the mark's style), or null. */
    public BookItem book;

    public MapItem(int index) {
        this.index = index;
    }
}
