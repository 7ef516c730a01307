// Stand-in: Compose UI's PointerEvent under a renamed name, the event StreamListener's onSample takes
// (the UI stand-in's tree sends no pointer events).
package unnamed;

public final class TouchEvent {
    /** The pointers' changes, and the event's type (PointerEventType: 4 enter, 5 exit). */
    public final java.util.List samples;
    public final byte eventType;

    public TouchEvent(java.util.List samples, byte eventType) {
        this.samples = samples;
        this.eventType = eventType;
    }
}
