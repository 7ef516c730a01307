package unnamed;

import android.graphics.Bitmap;

/**
 * Part of the Compose UI stand-in: Compose UI's ImageBitmap over an Android Bitmap. The crop preview
 * (ColorPalettes.ShowPreviewPanel, whose Image call is the bitmap form) names it Painter, so it is one,
 * of its bitmap.
 */
public class BitmapHolder2 extends Painter {
    public final Bitmap bitmap;

    public BitmapHolder2(Bitmap bitmap) {
        super(bitmap);
        this.bitmap = bitmap;
    }
}
