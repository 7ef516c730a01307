package unnamed;

/** Stand-in: Compose foundation's Arrangement constants and helpers under one of the app's renamed names (see Arrangements). */
public final class Dispatchers3 extends Arrangements {
    private Dispatchers3() {
    }

    /** TextRange(start, end): start in the high 32 bits, end in the low. */
    public static long g(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }
}
