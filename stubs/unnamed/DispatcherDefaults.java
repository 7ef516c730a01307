// Stand-in: kotlinx.coroutines' Dispatchers.Default (its DefaultScheduler) under the project's renamed name.
package unnamed;

public final class DispatcherDefaults {
    public static final DispatcherHolder defaultValue = DispatcherHolder.Default;

    private DispatcherDefaults() {
    }
}
