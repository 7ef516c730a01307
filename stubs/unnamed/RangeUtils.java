// Stand-in: kotlin.ranges `until` under another of the project's renamed names.
package unnamed;

import kotlin.ranges.IntRange;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static IntRange until(int start, int end) {
        return MathUtils.until(start, end);
    }
}
