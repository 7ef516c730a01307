// Stand-in: Compose UI's conversions to Android graphics under the project's renamed names
// (asAndroidBitmap, asFrameworkPaint, Matrix.isIdentity), as CanvasAdapter calls them.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

public final class Bitmaps {
    private Bitmaps() {
    }

    /** ImageBitmap(width, height, config, hasAlpha, colorSpace) with its defaults: an ARGB_8888 bitmap. */
    public static BitmapHolder2 create(int width, int height, int config, int mask) {
        return new BitmapHolder2(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    /** The Android bitmap under a Compose image bitmap. */
    public static Bitmap toBitmap(BitmapHolder2 image) {
        return image.bitmap;
    }
}

final class Paints {
    private Paints() {
    }

    /** The Android paint under a Compose paint. */
    static Paint toPaint(PaintHolder paint) {
        return (Paint) paint.nativePaint;
    }
}

final class MatrixChecks {
    private MatrixChecks() {
    }

    /** Whether a 4x4 matrix (16 values) is the identity. */
    static boolean isIdentity(float[] values) {
        for (int i = 0; i < 16; i++) {
            if (values[i] != (i % 5 == 0 ? 1f : 0f)) {
                return false;
            }
        }
        return true;
    }
}
