package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for Room's RoomDatabase as its close() sees it: the scope, the tracker and the connection manager. */
public class ConnectionHolder {
    public CoroutineScope coroutineScope;
    public DriverConnectionManager connectionManager;
    public boolean tracking = true;

    /** Stops the invalidation tracker. */
    public void stopTracking() {
        tracking = false;
    }
}
