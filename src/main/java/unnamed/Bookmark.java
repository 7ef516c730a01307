package unnamed;

/** A bookmark handed over by the other reader's intent ("librera.bookmarks"): text, position 0..1, page text, time. */
public final class Bookmark {
    public final String text;
    public final float position;
    public final String pageText;
    public final long time;

    public Bookmark(String text, float position, String pageText, long time) {
        this.text = text;
        this.position = position;
        this.pageText = pageText;
        this.time = time;
    }
}
