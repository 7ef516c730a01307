// Stand-in: Compose foundation's PagerState (foundation is not served): the current page (a snapshot
// state, so a composition that read it recomposes) and the page count.
package unnamed;

public class ConfigRepository implements ConfigNode, IndexSource, PagerModel {
    public final IndexHolder currentPage;
    public final Producer pageCount;

    public ConfigRepository(int initialPage, Producer pageCount) {
        this.currentPage = new IndexHolder(initialPage);
        this.pageCount = pageCount;
    }

    @Override
    public int getIndex() {
        return currentPage.get();
    }

    @Override
    public int currentIndex() {
        return currentPage.get();
    }

    @Override
    public int currentPage() {
        return currentPage.get();
    }

    /** The stand-in pager has no animation: the page changes at once. */
    @Override
    public void scrollToPage(int page) {
        currentPage.set(page);
    }

    /** The current page, under the name the file browser's back (DeferredAction3 kind 4) reads it by: back goes to the page before. */
    public int count() {
        return currentPage.get();
    }
}
