package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for Room's RoomDatabase (pooled form) as its close() sees it: the scope, the tracker and the connection manager. */
public class ScopeProvider {
    public CoroutineScope coroutineScope;
    public PooledConnectionManager connectionManager;
    public boolean tracking = true;

    /** Stops the invalidation tracker. */
    public void stopTracking() {
        tracking = false;
    }
}
