// Stand-in: the Compose runtime's Snapshot base as the app's GlobalSnapshot extends it, and the snapshot
// that TaggedDispatcher tag 16 hands to its callback.
package unnamed;

/**
 * A snapshot of the composition's state, handed to a callback (TaggedDispatcher tag 16): its id, the ids it does not
 * see, and its read and write observers. GlobalSnapshot, the app's copy of the runtime's global snapshot,
 * extends it (the build composes with the served runtime's own).
 */
public class StateSnapshot {
    public final long id;
    public final InvalidSet invalid;
    public final Callback1 readObserver;
    public final Callback1 writeObserver;

    public StateSnapshot() {
        this(0L, null, null, null);
    }

    public StateSnapshot(long id, InvalidSet invalid, Callback1 readObserver, Callback1 writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    /** A snapshot inside this one sees what it sees, with its own observers. */
    public StateSnapshot takeNestedSnapshot(Callback1 readObserver, Callback1 writeObserver) {
        return new StateSnapshot(id, invalid, readObserver, writeObserver);
    }

    public SnapshotBase takeMutableSnapshot(Callback1 writeObserver) {
        return new NestedSnapshot(id, invalid, readObserver, writeObserver);
    }

    /** A plain snapshot holds no changes of its own: there is nothing to apply, notify or release. */
    public void apply() {
    }

    public void notifyChanges() {
    }

    public void releasePinnedLocked() {
    }

    public void throwIfNotAllowed() {
    }

    public void throwIfReadOnly() {
    }

    public Object currentOrThrow() {
        return this;
    }
}
