package unnamed;

/** Stand-in: what the screens use of Compose foundation's PagerState under another name: its current page and a move to a page. */
public interface PageIndexState {
    int currentPage();

    void scrollToPage(int page);
}
