// Stand-in: the equality of Compose's inline long value classes (Color.equals-impl0) under a renamed name.
package unnamed;

public final class LongCompare {
    private LongCompare() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean equalsLong(long a, long b) {
        return a == b;
    }
}
