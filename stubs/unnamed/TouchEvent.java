// Stand-in: Compose UI's PointerEvent under a renamed name, the event StreamListener's onSample takes and a
// PointerScope awaits (the UI stand-in's tree sends no pointer events).
package unnamed;

import java.util.List;

public final class TouchEvent {
    /** The pointers' changes, and the event's type (PointerEventType: 4 enter, 5 exit). */
    public final java.util.List samples;
    public final byte eventType;

    public TouchEvent(java.util.List samples, byte eventType) {
        this.samples = samples;
        this.eventType = eventType;
    }

    /** The changes, under the name a PointerScope's reader uses. */
    @SuppressWarnings("unchecked")
    public List<TouchSample> getChanges() {
        return samples;
    }
}
