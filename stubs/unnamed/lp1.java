package unnamed;

/** Stand-in: renamed Compose UI helpers over a packed DpSize: b its width, a its height. */
public final class lp1 {
    private lp1() {
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float a(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }
}
