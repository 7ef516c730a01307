package unnamed;

import java.util.Map;

/**
 * A keyword filter's state as KeywordFilterFunction reads and copies it: its keywords (each a KeywordState)
 * and the time of its last change.
 */
public final class FilterState {
    public final Map keywords;
    public final Long changedAt;

    public FilterState(Map keywords, Long changedAt) {
        this.keywords = keywords;
        this.changedAt = changedAt;
    }

    /**
     * The data class's copy as the filter calls it: the state with the change time and the keyword map
     * replaced; the other arguments are defaults that the mask keeps from the state, which holds no more fields.
     */
    public static FilterState copy(FilterState state, Object unused1, long unused2, Long changedAt, long changedAtValue,
            boolean unused3, long unused4, Object unused5, long unused6, Map keywords, int mask) {
        return new FilterState(keywords, changedAt);
    }
}
