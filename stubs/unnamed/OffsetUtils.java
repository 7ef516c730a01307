// Stand-in: Compose UI's Offset.round(): an offset (float bits) to an IntOffset (packed ints).
package unnamed;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static long round(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return (long) x << 32 | y & 0xffffffffL;
    }
}
