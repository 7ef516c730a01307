package unnamed;

/** Stand-in: Compose foundation's Arrangement constants (and TextRange packing) under one of the app's renamed names (see Arrangements). */
public final class vi6 {
    public static final Arrangement b = Arrangements.START;
    public static final Arrangement d = Arrangements.TOP;
    public static final Arrangement e = Arrangements.CENTER;

    private vi6() {
    }

    /** TextRange(start, end), packed: start in the high 32 bits, end in the low. */
    public static long g(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
