// Stand-in: Coil's utils under a renamed name: a, the bitmap configs a transformation accepts.
package unnamed;

import android.graphics.Bitmap;

public final class br7 {
    public static final Bitmap.Config[] a = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};

    private br7() {
    }
}
