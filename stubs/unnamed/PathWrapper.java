package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** Part of the Compose UI stand-in: Compose UI's Path over an Android Path (sf is its other name). */
public class PathWrapper implements sf {
    public final Path path;
    /** The scratch rectangle that rectangles are added through. */
    public RectF rect;

    public PathWrapper(Path path) {
        this.path = path;
    }

    /** AndroidPath.internalPath: the Android path. */
    public Path getInternalPath() {
        return path;
    }

    public FloatRect getBounds() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return new FloatRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void reset() {
        path.reset();
    }

    /** This path becomes first op second (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    public boolean combine(PathWrapper first, PathWrapper second, int op) {
        Path.Op[] ops = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR, Path.Op.REVERSE_DIFFERENCE};
        return path.op(first.path, second.path, ops[op]);
    }

    public static void addRoundRect(PathWrapper target, RoundedBox box) {
        float[] radii = {
            PackedSize.width(box.topLeftRadius), PackedSize.height(box.topLeftRadius),
            PackedSize.width(box.topRightRadius), PackedSize.height(box.topRightRadius),
            PackedSize.width(box.bottomRightRadius), PackedSize.height(box.bottomRightRadius),
            PackedSize.width(box.bottomLeftRadius), PackedSize.height(box.bottomLeftRadius)
        };
        target.path.addRoundRect(new RectF(box.left, box.top, box.right, box.bottom), radii, Path.Direction.CCW);
    }
}
