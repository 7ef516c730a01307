package unnamed;

/**
 * The reading state sent to a watch (SwitchSuspendLambda kind 4): the book's path and title, the chapter,
 * the page and page count, the progress, whether it is read aloud or paused, and whether it is live.
 */
public final class BookSnapshot {
    public final String path;
    public final String title;
    public final String chapter;
    public final int page;
    public final int pageCount;
    public final float progress;
    public final boolean speaking;
    public final boolean paused;
    public final boolean live;

    public BookSnapshot(String path, String title, String chapter, int page, int pageCount, float progress,
            boolean speaking, boolean paused, boolean live) {
        this.path = path;
        this.title = title;
        this.chapter = chapter;
        this.page = page;
        this.pageCount = pageCount;
        this.progress = progress;
        this.speaking = speaking;
        this.paused = paused;
        this.live = live;
    }

    /** The page as "page/count", as the watch shows it. */
    public String pageRange() {
        return page + "/" + pageCount;
    }
}
