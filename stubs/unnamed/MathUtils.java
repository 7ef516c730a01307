package unnamed;

/** Stand-in: kotlin.ranges helpers (coerceIn, until) under the project's renamed name. */
public final class MathUtils {
    private MathUtils() {
    }

    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The ints from start up to end, end not included. */
    public static Iterable<Integer> intRange(int start, int end) {
        return () -> new IntRangeIterator(start, end - 1);
    }
}
