package unnamed;

/** A pager's state: the page size, the current page, and the page it is moving to. */
public abstract class PageState {
    public final IndexHolder targetPage = new IndexHolder(0);

    public abstract int pageSize();

    public abstract int currentPage();

    public abstract int pageCount();

    /** The page held within 0 and the last page. */
    public int clampPage(int page) {
        return Math.max(0, Math.min(page, pageCount() - 1));
    }
}
