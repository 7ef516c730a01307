package unnamed;

/** Stand-in: renamed Compose UI helpers; a packs a DpSize (width in the high 32 bits, height in the low, as float bits). */
public final class h8a {
    private h8a() {
    }

    public static long a(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
