// Stand-in: the packed-value equality of Compose's inline classes.
package unnamed;

public final class Bits {
    private Bits() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /** The sum the obfuscated offset arithmetic builds from its four parts: a + b - c + d. */
    public static int combine(int a, int b, int c, int d) {
        return a + b - c + d;
    }
}
