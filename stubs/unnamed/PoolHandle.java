package unnamed;

/** Stand-in for Room's ConnectionPool: closing it closes its connections. */
public interface PoolHandle extends AutoCloseable {
    @Override
    void close();
}
