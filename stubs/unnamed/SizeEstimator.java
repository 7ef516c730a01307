// Stand-in: kotlin's string-template capacity estimate (fixed part, a number's digits, a string).
package unnamed;

public final class SizeEstimator {
    private SizeEstimator() {
    }

    public static int estimate(int fixed, int digits, String text) {
        return fixed + digits + String.valueOf(text).length();
    }
}
