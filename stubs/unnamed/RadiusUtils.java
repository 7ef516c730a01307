package unnamed;

/** Part of the Compose UI stand-in: a corner radius (packed x high, y low) made smaller by an inset, not below 0. */
public final class RadiusUtils {
    private RadiusUtils() {
    }

    public static long shrink(float inset, long radius) {
        return PackedSize.of(Math.max(0f, PackedSize.width(radius) - inset), Math.max(0f, PackedSize.height(radius) - inset));
    }
}
