package unnamed;

/**
 * Stand-in: the Compose runtime's SnapshotStateObserver as its apply observer reads it: b the
 * changes waiting (a Set, or a List of Sets), a the executor of the notification work; b() whether
 * any observation waits for notification.
 */
public final class pq6 {
    public final java.util.concurrent.atomic.AtomicReference<Object> b = new java.util.concurrent.atomic.AtomicReference<>();
    public final Callback1 a;

    public pq6(Callback1 onChangedExecutor) {
        this.a = onChangedExecutor;
    }

    public boolean b() {
        return b.get() != null;
    }
}
