/*
 * Keeps rendered bitmaps in a ConcurrentHashMap keyed by page key, so threads can put and get at
 * once; a missing key returns null.
 */
package unnamed;

import android.graphics.Bitmap;

/** Rendered page bitmaps by page key. */
public class BitmapCache {
    private final java.util.Map<Integer, Bitmap> bitmaps = new java.util.concurrent.ConcurrentHashMap<>();

    public Bitmap getBitmap(int key) {
        return bitmaps.get(key);
    }

    public void putBitmap(int key, Bitmap bitmap) {
        bitmaps.put(key, bitmap);
    }
}
