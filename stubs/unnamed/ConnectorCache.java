package unnamed;

/** Stand-in for Compose UI graphics' connector cache (renamed in the app). */
public final class ConnectorCache {
    private ConnectorCache() {
    }

    public static final IntKeyCache cache = new IntKeyCache();
}
