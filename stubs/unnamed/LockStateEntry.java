// Stand-in: one ad session of LockStateRegistry: the publisher that tells its ad view's script.
package unnamed;

public final class LockStateEntry {
    public final StatePublisher publisher;

    public LockStateEntry(StatePublisher publisher) {
        this.publisher = publisher;
    }
}
