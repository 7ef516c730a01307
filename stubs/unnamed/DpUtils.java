package unnamed;

/** Part of the Compose UI stand-in: Dp equality. */
public final class DpUtils {
    private DpUtils() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
