// Stand-in: Compose UI's DrawTransform (translate and scale of what a scope draws next): kept as a
// matrix that the next drawing would use.
package unnamed;

import android.graphics.Matrix;

public final class TransformHandle {
    public final Matrix matrix = new Matrix();

    public void translate(float dx, float dy) {
        matrix.preTranslate(dx, dy);
    }

    /** Scales around pivot (an offset packed as float bits). */
    public void scale(float sx, float sy, long pivot) {
        matrix.preScale(sx, sy, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
