package unnamed;

import android.graphics.Bitmap;

/** Part of the Compose UI stand-in: the ImageBitmapConfig code of an Android bitmap config. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static int configCode(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (config == Bitmap.Config.RGBA_F16) {
            return 3;
        }
        if (config == Bitmap.Config.HARDWARE) {
            return 4;
        }
        return 0;
    }
}
