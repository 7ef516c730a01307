package unnamed;

/**
 * Stand-in: Compose UI's LayoutCoordinates as the renamed code uses it, with offsets and sizes
 * packed into longs (x or width in the high 32 float bits): a node placed at an offset in its
 * parent, with its size. The node tree does no layout, so coordinates are only what is set here.
 */
public class Projection implements SnapLayout {
    public final Projection parent;
    public long positionInParent;
    public long size;
    public boolean attached = true;

    public Projection(Projection parent, long positionInParent, long size) {
        this.parent = parent;
        this.positionInParent = positionInParent;
        this.size = size;
    }

    public boolean isAttached() {
        return attached;
    }

    public long getSize() {
        return size;
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public long localPositionOf(SnapLayout source, long relativeToSource) {
        return localPositionOf((Projection) source, relativeToSource);
    }

    /** A point of this node in root coordinates. */
    public long toRoot(long position) {
        float x = x(position);
        float y = y(position);
        for (Projection p = this; p != null; p = p.parent) {
            x += x(p.positionInParent);
            y += y(p.positionInParent);
        }
        return pack(x, y);
    }

    /** A point of this node in root coordinates (positionInRoot when 0). */
    public long mapPosition(long position) {
        return toRoot(position);
    }

    /** localPositionOf under the name KeyNavigationCoroutine's tap mapping calls. */
    public long transformPoint(Projection source, long relativeToSource) {
        return localPositionOf(source, relativeToSource);
    }

    /** A point of source (relative to it) in this node's coordinates. */
    public long localPositionOf(Projection source, long relativeToSource) {
        long inRoot = source.toRoot(relativeToSource);
        long origin = toRoot(0L);
        return pack(x(inRoot) - x(origin), y(inRoot) - y(origin));
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /** The bounds of source in this node's coordinates (localBoundingBoxOf), cut to this node's size when clip is set. */
    public android.graphics.RectF boundsOf(Projection source, boolean clip) {
        long topLeft = localPositionOf(source, 0L);
        long bottomRight = localPositionOf(source, source.size);
        android.graphics.RectF bounds = new android.graphics.RectF(x(topLeft), y(topLeft), x(bottomRight), y(bottomRight));
        if (clip && !bounds.intersect(0f, 0f, x(size), y(size))) {
            bounds.setEmpty();
        }
        return bounds;
    }
}
