package unnamed;

/** Stand-in: kotlin.ranges.LongRange under the project's renamed name. */
public final class SizeRange {
    public final long min;
    public final long max;

    public SizeRange(long min, long max) {
        this.min = min;
        this.max = max;
    }
}
