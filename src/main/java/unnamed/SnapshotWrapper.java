/*
 * Passes its message to ProcessorBase and adds nothing else.
 */
package unnamed;

public final class SnapshotWrapper extends ProcessorBase {
    public SnapshotWrapper(GeneratedMessageLite source) {
        super(source);
    }
}
