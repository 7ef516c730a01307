package unnamed;

import android.graphics.Bitmap;

/** Part of the Compose UI stand-in: Compose UI's ImageBitmap over an Android Bitmap. */
public class BitmapHolder2 {
    public final Bitmap bitmap;

    public BitmapHolder2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
