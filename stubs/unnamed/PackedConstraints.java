package unnamed;

/**
 * Part of the Compose UI stand-in (Android's Compose UI is not served here): layout constraints
 * packed into one long, 16 bits each for min width, max width, min height and max height (low to
 * high); 0xFFFF stands for an unbounded maximum.
 */
public final class PackedConstraints {
    private PackedConstraints() {
    }

    public static final int INFINITY = Integer.MAX_VALUE;

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    private static long field(int v) {
        return v == INFINITY ? 0xFFFFL : Math.min(v, 0xFFFE) & 0xFFFFL;
    }

    private static int read(long c, int shift) {
        int v = (int) ((c >>> shift) & 0xFFFFL);
        return v == 0xFFFF ? INFINITY : v;
    }

    public static int minWidth(long c) {
        return read(c, 0);
    }

    public static int maxWidth(long c) {
        return read(c, 16);
    }

    public static int minHeight(long c) {
        return read(c, 32);
    }

    public static int maxHeight(long c) {
        return read(c, 48);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** Whether the width is fixed (its min and max are the same). */
    public static boolean hasFixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static int fixedWidth(long c) {
        return maxWidth(c);
    }

    /** Whether the height is fixed (its min and max are the same). */
    public static boolean hasFixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }

    public static int fixedHeight(long c) {
        return maxHeight(c);
    }
}
