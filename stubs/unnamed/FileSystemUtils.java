package unnamed;

/** Stand-in: Compose foundation's PagerState under the name the file browser gives it (see ConfigRepository): the current page of pageCount pages. */
public final class FileSystemUtils extends ConfigRepository implements PagerState {
    public FileSystemUtils(int initialPage, Producer pageCount) {
        super(initialPage, pageCount);
    }

    /** The current page, boxed (an effect key). */
    public Integer currentPageBoxed() {
        return currentPage();
    }

    /** The current page as the runtime's state (the same state currentPage keeps). */
    @Override
    public androidx.compose.runtime.MutableIntState getCurrentPage() {
        return currentPage.intState();
    }

    @Override
    public Object scrollToPage(int page, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        scrollToPage(page);
        return kotlin.Unit.INSTANCE;
    }
}
