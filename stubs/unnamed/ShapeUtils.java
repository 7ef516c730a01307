package unnamed;

/** Part of the Compose UI stand-in: RoundRect.isSimple, all four corners with the same radius. */
public final class ShapeUtils {
    private ShapeUtils() {
    }

    public static boolean isSimple(RoundedBox box) {
        long r = box.topLeftRadius;
        return r == box.topRightRadius && r == box.bottomRightRadius && r == box.bottomLeftRadius
                && PackedSize.width(r) == PackedSize.height(r);
    }
}
