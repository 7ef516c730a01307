package unnamed;

public final class SnapshotWrapper extends nw8 {
    public SnapshotWrapper(ConfigSource source) {
        super(source);
    }
}
