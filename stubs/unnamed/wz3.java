// Stand-in: a renamed androidx.work Logger (WorkManager's log, an AAR not served here): g() the
// shared logger, a a debug line, c a debug line with its throwable, e an error with its throwable,
// written to the platform log.
package unnamed;

import android.util.Log;

public final class wz3 {
    private static final wz3 LOGGER = new wz3();

    public static wz3 g() {
        return LOGGER;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }

    public void c(String tag, Throwable error, String message) {
        Log.d(tag, message, error);
    }

    public void e(String tag, Throwable error, String message) {
        Log.e(tag, message, error);
    }
}
