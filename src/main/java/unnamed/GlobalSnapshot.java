/*
 * Snapshot for the global state, which cannot be entered or applied like other snapshots. Nested
 * and mutable snapshots are made by wrapping the given observers in lambdas and handing a factory
 * lambda to Snapshots.takeNewSnapshot. apply only releases pinning under Snapshots.lock,
 * notifyChanges advances the global snapshot, and currentOrThrow always throws.
 */
package unnamed;

public final class GlobalSnapshot extends StateSnapshot {
    @Override
    public StateSnapshot takeNestedSnapshot(Callback1 callback1, Callback1 callback2) {
        // Both observers are bundled into one lambda, which a factory lambda then passes to
        // Snapshots.takeNewSnapshot; the result is cast to StateSnapshot.
        final ObserverPairLambda lambda = new ObserverPairLambda(callback1, callback2, (byte)15);
        return (StateSnapshot) Snapshots.takeNewSnapshot(new SnapshotFactoryLambda(lambda, (byte)9));
    }

    @Override
    public void apply() {
        // The shared Snapshots.lock is held while pinning is released, so this runs under the same
        // monitor as other code that synchronizes on it.
        synchronized (Snapshots.lock) {
            releasePinnedLocked();
        }
    }

    @Override
    public void throwIfNotAllowed() {
        // If Cursors.unsupported returns, throw null raises a NullPointerException, so this method
        // never completes normally; throwIfReadOnly behaves the same.
        Cursors.unsupported();
        throw null;
    }

    @Override
    public void throwIfReadOnly() {
        Cursors.unsupported();
        throw null;
    }

    @Override
    public void notifyChanges() {
        Snapshots.advanceGlobalSnapshot();
    }

    @Override
    public SnapshotBase takeMutableSnapshot(Callback1 callback) {
        final ObserverLambda block = new ObserverLambda(callback, (byte)8);
        return (NestedSnapshot) (SnapshotBase) Snapshots.takeNewSnapshot(new SnapshotFactoryLambda(block, (byte)9));
    }

    @Override
    public WidgetUtils currentOrThrow() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalSnapshot(final long id, final InvalidSet set, final Callback1 callback1, final Callback1 callback2) {
        super(id, set, callback1, callback2);
    }
}
