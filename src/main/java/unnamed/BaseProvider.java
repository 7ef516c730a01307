/*
 * Abstract base with overridable defaults, a zero limit and a null scope, and a final getter that
 * always returns the shared default dispatcher.
 */
package unnamed;

public abstract class BaseProvider {
    public Long getDefaultLimit() { return 0L; }
    public Scope getScope() { return null; }

    public final DispatcherHolder getDispatcher() {
        // Throws NullPointerException if the holder instance is null, before the default is
        // returned.
        DispatcherHolder.INSTANCE.getClass();
        return DispatcherDefaults.defaultValue;
    }
}
