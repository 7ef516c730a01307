/*
 * Keeps a static cached bitmap slot and a shared paint whose SRC mode copies source pixels over
 * the destination; loading the class also posts a ReleaseRunnable to the main handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class BitmapHolder {
    public static final Paint clearPaint;
    public static final BitmapHolder INSTANCE = new BitmapHolder();
    public static Bitmap cachedBitmap;

    static {
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        clearPaint = paint;
        WebUtils.mainHandler.post(new ReleaseRunnable((byte) 7));
    }
}
