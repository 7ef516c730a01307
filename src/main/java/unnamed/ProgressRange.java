/*
 * Immutable progress value: a current float paired with a FloatRange, plus a shared ZERO instance
 * at 0 with range 0..0. The constructor rejects a NaN current. equals compares current with != and
 * the range through ObjectUtils.equal, and hashCode mixes the float's bits with the range's hash.
 */
package unnamed;

public final class ProgressRange {
    public static final ProgressRange ZERO;
    public final float current;
    public final FloatRange range;

    static {
        FloatRange range = new FloatRange(0.0f, 0.0f);
        ZERO = new ProgressRange(0.0f, range);
    }

    public ProgressRange(float current, FloatRange range) {
        this.current = current;
        this.range = range;
        // A NaN current is refused; with != in equals, two NaN values would never compare equal.
        if (Float.isNaN(current)) {
            Preconditions3.require("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressRange) || this.current != ((ProgressRange) obj).current || !ObjectUtils.equal(this.range, (((ProgressRange) obj)).range)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits(this.current);
        result *= 31;
        return (result + this.range.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // steps is always printed as 0, because the class holds no step count.
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
