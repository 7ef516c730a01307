package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * What the start installs for later use: the handler chain (each handler keeps the one set before
 * it), the start time, and the scope start-up work runs in.
 */
public final class StartupHooks {
    public static SuspendFunction2 handler;
    public static long startedAt;
    public static final CoroutineScope scope = CoroutineScopes.create(DefaultDispatcher.io);

    private StartupHooks() {
    }
}
