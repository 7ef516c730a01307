package unnamed;

import android.graphics.Bitmap;

/** Part of the Compose UI stand-in: an image bitmap the border is drawn into once. */
public class ImageHandle implements PageBitmap {
    public final Bitmap bitmap;

    public ImageHandle(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
