package unnamed;

/** Float helpers of the scroll code. */
public final class FloatUtils {
    private FloatUtils() {
    }

    /** True when the value is below half a pixel either way. */
    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.5f;
    }
}
