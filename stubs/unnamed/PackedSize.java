package unnamed;

/**
 * Part of the Compose UI stand-in: a size packed into one long, the width's float bits in the high
 * and the height's in the low 32 bits (0x7FC000007FC00000 is the unspecified size).
 */
public final class PackedSize {
    /** A packed size as a value (Compose's Size box): width and height as float bits. */
    public final long packed;

    /** The same packed value under the name other callers read. */
    public final long packedValue;

    private PackedSize() {
        this.packed = UNSPECIFIED;
        this.packedValue = UNSPECIFIED;
    }

    public PackedSize(long packed) {
        this.packed = packed;
        this.packedValue = packed;
    }

    public static final long UNSPECIFIED = 9205357640488583168L;

    public static long of(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean a(long a, long b) {
        return a == b;
    }
}
