// Stand-in: Compose UI's API-26 outline for the newer bitmap configs (Compose UI is not served).
package unnamed;

import android.graphics.Bitmap;

public class BitmapConfigs {
    public static Bitmap.Config hardware() {
        return Bitmap.Config.HARDWARE;
    }

    public static Bitmap.Config rgbaF16() {
        return Bitmap.Config.RGBA_F16;
    }
}
