// Stand-in: the ads SDK's main-thread helper (renamed xqc): l, a handler of the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class xqc {
    public static final Handler l = new Handler(Looper.getMainLooper());

    private xqc() {
    }
}
