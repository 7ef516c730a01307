package unnamed;

/** Stand-in for Room's RoomConnectionManager over a driver: its connection pool. */
public class DriverConnectionManager {
    public final PoolHandle connectionPool;

    public DriverConnectionManager(PoolHandle connectionPool) {
        this.connectionPool = connectionPool;
    }
}
