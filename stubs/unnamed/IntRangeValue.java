package unnamed;

/** Stand-in: a slider's value range (Kotlin's closed float range) made from whole numbers (see FloatRange). */
public final class IntRangeValue {
    public final float start;
    public final float endInclusive;

    public IntRangeValue(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
