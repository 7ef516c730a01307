// Stand-in: Compose foundation's drag delta event (foundation is not served): the delta as a packed Offset.
package unnamed;

public final class DragEvent {
    public final long offset;

    public DragEvent(long offset) {
        this.offset = offset;
    }
}
