package unnamed;

import java.util.List;

public final class PathEncoder {
    private PathEncoder() {
    }

    /** The entries of the table's segment that go before a page (MultiTypeHolder's paging role). */
    public static List encode(PathTable table, Integer page, int limit, List segment) {
        return segment.size() > limit ? segment.subList(0, limit) : segment;
    }

    /** Spreads a hash code's high bits into its low ones, for a table indexed by its low bits (RegularImmutableSet). */
    public static int spread(int hashCode) {
        return hashCode ^ (hashCode >>> 16);
    }
}
