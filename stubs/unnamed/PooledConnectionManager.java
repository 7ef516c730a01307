package unnamed;

/** Stand-in for Room's connection manager of a pooled database: its pool. */
public class PooledConnectionManager {
    public final Object pool;

    public PooledConnectionManager(Object pool) {
        this.pool = pool;
    }
}
