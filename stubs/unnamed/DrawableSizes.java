// Stand-in: Accompanist's drawable painter helpers (an AAR): the main-thread handler that runs a
// drawable's scheduled frames, made on first use, and a drawable's intrinsic size.
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

public final class DrawableSizes {
    private DrawableSizes() {
    }

    public static final DelegateState mainHandler = new DelegateState(() -> new Handler(Looper.getMainLooper()));

    /** The drawable's intrinsic size, packed; unspecified when it has none (a negative width or height). */
    public static long intrinsicSize(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        return width >= 0 && height >= 0 ? PackedSize.of(width, height) : PackedSize.UNSPECIFIED;
    }
}
