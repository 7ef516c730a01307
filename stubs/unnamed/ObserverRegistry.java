// Stand-in: Compose runtime's SnapshotStateObserver under the project's renamed name: the lock its
// records are kept under and the scope map being filled now.
package unnamed;

public final class ObserverRegistry {
    public final Object lock = new Object();
    public ObservationScope currentScope;
}
