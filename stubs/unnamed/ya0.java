package unnamed;

import android.os.Build;

/** Stand-in: a renamed platform check of Compose UI: b, RenderEffect (blur) is available (API 31). */
public final class ya0 {
    private ya0() {
    }

    public static boolean b() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
