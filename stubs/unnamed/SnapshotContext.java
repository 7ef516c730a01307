package unnamed;

/** Stand-in: the Compose runtime's Snapshot as the derived states read it: the snapshot current on this thread. */
public final class SnapshotContext {
    public androidx.compose.runtime.snapshots.Snapshot get() {
        return androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent();
    }
}
