// Stand-in: the registry whose error reporter SettableResultFuture tells of a second value; the report
// goes to the log; and Koin's scope registry, which keeps the scopes attached to it.
package unnamed;

import android.util.Log;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final Reporter errorReporter = new Reporter();
    /** The scopes attached to the registry (Koin's scope registry: CoroutineForEachNameSuspend). */
    public final java.util.List<Object> scopes = new java.util.ArrayList<>();

    public static void attach(ServiceRegistry registry, Object scope) {
        registry.scopes.add(scope);
    }

    public static final class Reporter {
        public void report(String tag, Throwable error) {
            Log.e(tag, String.valueOf(error.getMessage()), error);
        }
    }
}
