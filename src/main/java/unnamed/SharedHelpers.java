package unnamed;

/** Small shared helpers: rounding of a page delta to whole pages. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** kotlin's roundToInt (half away from zero is Math.round's half up; NaN is refused). */
    public static int roundToInt(float value) {
        return MathUtils.roundToInt(value);
    }
}
