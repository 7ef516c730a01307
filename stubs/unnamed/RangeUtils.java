// Stand-in: kotlin.ranges.RangesKt under the project's renamed name.
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    /** from, from + 1, ... up to but not including to. */
    public static IndexRange until(int from, int to) {
        return new IndexRange(from, to - 1);
    }
}
