package unnamed;

/** Stand-in: Compose UI's boxed Offset (x in the high, y in the low 32 bits, as floats) under one of the app's renamed names. */
public final class mn4 {
    public final long a;

    public mn4(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof mn4 && ((mn4) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    /** Whether two packed offsets are equal (Offset.equals on the packed values). */
    public static boolean c(long a, long b) {
        return a == b;
    }

    /** Offset.getDistance: the length of the packed offset. */
    public static float d(long offset) {
        return (float) Math.hypot(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }

    /** The packed offset a minus b. */
    public static long e(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
