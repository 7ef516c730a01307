// Stand-in: the packed-value equality of Compose's inline classes.
package unnamed;

public final class Bits {
    private Bits() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
