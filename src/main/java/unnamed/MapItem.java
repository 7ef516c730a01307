package unnamed;

/** An entry of a page's mark list: its index in the list. */
public final class MapItem {
    public final int index;
    /** The annotation of the selected mark (its type is the mark's style), or null. */
    public BookItem book;
    /** The selected ink stroke's annotation, or null (the ink editor's width and dash apply to it). */
    public BookItem item;
    /** Where the selection lies on its page (the box the page overlays draw around it). */
    public PageRect bounds;

    public MapItem(int index) {
        this.index = index;
    }
}
