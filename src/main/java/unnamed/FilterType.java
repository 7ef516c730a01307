package unnamed;

/**
 * Which books a library list shows: the whole library (ALL), recently opened, being read,
 * favourites, unread, finished, books taken out of the library (EXCLUDED), or those of a tag.
 */
public enum FilterType {
    ALL,
    RECENT,
    READING,
    FAVORITES,
    UNREAD,
    FINISHED,
    EXCLUDED,
    TAG;

    public final boolean isRecent() {
        return this == RECENT;
    }

    /** The filters listed in their own fixed order (RECENT, EXCLUDED), never under section headers. */
    public final boolean isUngrouped() {
        return this == RECENT || this == EXCLUDED;
    }

    /** True for every filter that narrows the library. */
    public final boolean isActive() {
        return this != ALL;
    }
}
