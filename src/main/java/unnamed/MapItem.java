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
    /** The page the selection lies on (the index where a caller gives only the page). */
    public int page;
    /** How the selected shape is shown, kept as the drag hands it on. */
    public Object appearance;

    public MapItem(int index) {
        this.index = index;
        this.page = index;
    }

    /**
     * The selection after a drag (the ink and shape editor): index, bounds, the shape's annotation (book), the ink
     * stroke (item), a value no caller gives, the appearance and the page; mask marks the ones left at their default
     * (null).
     */
    public MapItem(int index, PageRect bounds, BookItem shape, BookItem ink, Object unused, Object appearance, int page, int mask) {
        this.index = index;
        this.bounds = bounds;
        this.book = shape;
        this.item = ink;
        this.appearance = appearance;
        this.page = page;
    }

    /** The index under the name the drag keeps a shape's save by. */
    public int getId() {
        return index;
    }

    /** The selected ink stroke (item) under the editor's name. */
    public BookItem getInk() {
        return item;
    }

    /** The selected shape's annotation (book) under the editor's name. */
    public BookItem getShape() {
        return book;
    }
}
