// Stand-in: the project's renamed failure helpers (kotlin's error()/require()/checkNotNull and the
// bundled libraries' precondition failures). Each throws; only logError writes to the log and returns.
package unnamed;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    /** error()/check(): an IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(Throwable error) {
        ObjectUtils.rethrow(error);
    }

    public static void warn(String message) {
        fail(message);
    }

    public static void warning(String message) {
        fail(message);
    }

    public static void logWarning(String message) {
        fail(message);
    }

    public static void m(String message) {
        fail(message);
    }

    public static void error(String message) {
        fail(message);
    }

    public static void error(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void illegalState(String message) {
        fail(message);
    }

    public static void invalidState(String message) {
        fail(message);
    }

    public static void warnAt(Object value, String prefix) {
        fail(prefix + value);
    }

    public static void reportError(String message) {
        fail(message);
    }

    public static void reportError(Object value, String suffix, String prefix) {
        fail(prefix + value + suffix);
    }

    /** require(): an IllegalArgumentException. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An operation the data does not allow (UnsupportedOperationException). */
    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void invalidArgument(String message) {
        illegalArgument(message);
    }

    public static void reportInvalid(String message) {
        illegalArgument(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    /** An exception that cannot happen here, rethrown as an AssertionError. */
    public static void report(Throwable error) {
        throw new AssertionError(error);
    }

    public static void logError(String message) {
        Log.e("Logger2", message);
    }
}
