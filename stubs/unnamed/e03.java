// Stand-in: Coil's Options.bitmapConfig under a renamed name (the extra, ARGB_8888 by default).
package unnamed;

import android.graphics.Bitmap;

public final class e03 {
    public static final s22 bitmapConfig = new s22(Bitmap.Config.ARGB_8888);

    private e03() {
    }

    public static Bitmap.Config a(pv4 options) {
        return (Bitmap.Config) ComposeUtils2.lookupLocalValue(options, bitmapConfig);
    }
}
