// Stand-in: the bundled libraries' renamed logging helper (Compose UI's focus, Custom Tabs, the
// worker messages): writes to android.util.Log.
package unnamed;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
