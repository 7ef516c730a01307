package unnamed;

/**
 * Stand-in for the block that Compose UI's accessibility delegate observes for a scroll scope (renamed): it reads the
 * scope's scroll values to send a scroll event. The stand-in's nodes keep no scroll values, so it reads none.
 */
public final class ObserveTask implements Producer {
    public final SnapshotEntry entry;
    public final AndroidOwner owner;
    public final byte kind;

    public ObserveTask(SnapshotEntry entry, AndroidOwner owner, byte kind) {
        this.entry = entry;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
