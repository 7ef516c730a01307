package unnamed;

/** Stand-in: Compose foundation's PagerState under the name the file browser gives it (see ConfigRepository): the current page of pageCount pages. */
public final class FileSystemUtils extends ConfigRepository {
    public FileSystemUtils(int initialPage, Producer pageCount) {
        super(initialPage, pageCount);
    }

    /** The current page, boxed (an effect key). */
    public Integer currentPageBoxed() {
        return currentPage();
    }
}
