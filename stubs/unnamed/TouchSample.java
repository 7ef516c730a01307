// Stand-in: Compose UI's PointerInputChange (Compose UI is not served): a pointer's id, its position (a
// packed Offset) and the one before, whether it is pressed (now and before) and whether it has been consumed.
package unnamed;

public final class TouchSample {
    public final long offset;
    public boolean consumed;
    /** The pointer's PointerType (0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser). */
    public byte pointerType;
    /** What a filter tests the change by (its position, boxed). */
    public final Object data;
    public long id;
    public long previousPosition;
    /** When the change happened (ms since boot). */
    public long uptime;
    public boolean pressed;
    /** Whether the pointer was pressed at the event before. */
    public boolean previousPressed;

    public TouchSample(long offset) {
        this.offset = offset;
        this.data = offset;
    }

    /** Where the pointer is (the offset under the name the press handlers read). */
    public long getPosition() {
        return offset;
    }

    public boolean isConsumed() {
        return consumed;
    }

    /** Consumes the change, so no other handler takes it. */
    public void update() {
        consumed = true;
    }

    /** Consumes the change (PointerInputChange.consume), as update does. */
    public void consume() {
        consumed = true;
    }
}
