package unnamed;

import java.util.List;

/**
 * What to open and where: the book's path and the position an intent gave (page, cfi, fraction,
 * the time of the reading position, and the other reader's percent, page text, cfi and bookmarks).
 * The main activity holds it as its pending book (BookData).
 */
public final class BookOpenParams implements BookData {
    public final String path;
    public final int page;
    public final String cfi;
    public final float fraction;
    public final long openedAt;
    public final float percent;
    public final String pageText;
    public final String libreraCfi;
    public final List bookmarks;

    public BookOpenParams(String path, int page, String cfi, float fraction, long openedAt, float percent,
            String pageText, String libreraCfi, List bookmarks) {
        this.path = path;
        this.page = page;
        this.cfi = cfi;
        this.fraction = fraction;
        this.openedAt = openedAt;
        this.percent = percent;
        this.pageText = pageText;
        this.libreraCfi = libreraCfi;
        this.bookmarks = bookmarks;
    }
}
