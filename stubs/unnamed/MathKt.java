package unnamed;

/** Stand-in: kotlin.math's roundToInt under the renamed MathKt. */
public final class MathKt {
    private MathKt() {
    }

    /** The nearest int, halves rounded up; NaN throws as kotlin's does. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }
}
