package unnamed;

/** Stand-in: the Compose runtime's current-snapshot accessor under the renamed name. */
public final class SnapshotHolder {
    public static final SnapshotContext CURRENT = new SnapshotContext();

    private SnapshotHolder() {
    }
}
