// Stand-in: the registry whose error reporter SettableResultFuture tells of a second value; the report
// goes to the log.
package unnamed;

import android.util.Log;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final Reporter errorReporter = new Reporter();

    public static final class Reporter {
        public void report(String tag, Throwable error) {
            Log.e(tag, String.valueOf(error.getMessage()), error);
        }
    }
}
