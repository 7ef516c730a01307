package unnamed;

/** A bookmark handed over by the other reader's intent ("librera.bookmarks"): text, position 0..1, page text, time. */
public final class Bookmark {
    /** The book's path (null for a bookmark handed over by intent). */
    public final String path;
    public final String text;
    public final float position;
    public final String pageText;
    public final long time;

    public Bookmark(String text, float position, String pageText, long time) {
        this(null, text, position, time, pageText);
    }

    /** A bookmark read from a profile's app-Bookmarks.json (SuspendWorker kind 18). */
    public Bookmark(String path, String text, float position, long time, String pageText) {
        this.path = path;
        this.text = text;
        this.position = position;
        this.pageText = pageText;
        this.time = time;
    }
}
