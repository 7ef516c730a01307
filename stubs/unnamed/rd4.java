package unnamed;

/**
 * Stand-in: renamed helpers of several libraries: b the colour-scheme token of outline variants,
 * A minOf of two comparables, D reads a count of bytes from a buffer.
 */
public final class rd4 {
    private rd4() {
    }

    public static final Object b = "OutlineVariant";

    public static Comparable A(Comparable first, Comparable second) {
        return first.compareTo(second) <= 0 ? first : second;
    }

    public static byte[] D(ee0 buffer, int byteCount) {
        if (buffer.c < byteCount) {
            throw new IllegalArgumentException("size=" + buffer.c + " byteCount=" + byteCount);
        }
        byte[] out = new byte[byteCount];
        int done = 0;
        while (done < byteCount) {
            ke6 head = buffer.a;
            int n = Math.min(byteCount - done, head.b());
            System.arraycopy(head.a, head.b, out, done, n);
            done += n;
            buffer.skip(n);
        }
        return out;
    }
}
