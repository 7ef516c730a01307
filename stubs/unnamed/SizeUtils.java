package unnamed;

/** Part of the Compose UI stand-in: Size.minDimension of a packed size. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(PackedSize.width(size)), Math.abs(PackedSize.height(size)));
    }
}
