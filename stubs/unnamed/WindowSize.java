package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** Part of the Compose UI stand-in: the window's size in dp, packed as float bits (width high, height low). */
public final class WindowSize {
    public final long packed;

    public WindowSize(long packed) {
        this.packed = packed;
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** The size of the context's display. */
    public static WindowSize of(Context context) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        return new WindowSize(PackedSize.of(m.widthPixels / m.density, m.heightPixels / m.density));
    }
}
