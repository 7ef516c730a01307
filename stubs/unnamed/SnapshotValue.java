package unnamed;

/** The app's renamed Compose State under another name (StateHolder2 is one; a transition's target state). */
public interface SnapshotValue extends ReadableState {
}
