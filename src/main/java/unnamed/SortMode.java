package unnamed;

import java.util.List;

/**
 * How a book list or a folder is sorted: the ORDER BY column of the library query (b = BOOK,
 * s = BOOK_STATE) and whether it compares without case.
 */
public enum SortMode {
    FILE_NAME("b.FILE_NAME", true),
    DATE("b.DATE", false),
    SIZE("b.SIZE", false),
    TITLE("b.TITLE", true),
    AUTHOR("b.AUTHOR", true),
    AUTHOR_LAST_NAME("b.AUTHOR_LAST_NAME", true),
    SERIES("b.SERIES", true),
    PUBLISHER("b.PUBLISHER", true),
    PUBLICATION_YEAR("b.PUBDATE", false),
    BOOK_DATE("b.CREATED", false),
    RECENT_TIME("s.READ_TIME", false),
    OPEN_TIME("s.READ_TIME", false),
    PATH("b.PATH", false);

    public static final EnumEntryList entries = new EnumEntryList(values());
    public static final SortModes Companion = new SortModes();
    /** The orders the library's sort menu offers. */
    public static final List ALL = java.util.Arrays.asList(TITLE, AUTHOR, AUTHOR_LAST_NAME, SERIES, FILE_NAME, DATE, SIZE, PUBLICATION_YEAR, BOOK_DATE, PUBLISHER, RECENT_TIME);

    public final String orderColumn;
    public final boolean noCase;

    SortMode(String orderColumn, boolean noCase) {
        this.orderColumn = orderColumn;
        this.noCase = noCase;
    }

    /** The order saved as an ordinal; an unknown one gives DATE. */
    public static SortMode fromOrdinal(int ordinal) {
        SortMode[] modes = values();
        return ordinal >= 0 && ordinal < modes.length ? modes[ordinal] : DATE;
    }

    public static SortMode fromValue(int value) {
        return fromOrdinal(value);
    }

    public static final class SortModes {
        private SortModes() {
        }
    }
}
