// Stand-in: Compose foundation's draggable state (foundation is not served): whether drags are reversed.
package unnamed;

public final class DragState {
    public final boolean reversed;

    public DragState(boolean reversed) {
        this.reversed = reversed;
    }
}
