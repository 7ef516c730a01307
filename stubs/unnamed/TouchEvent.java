// Stand-in: Compose UI's PointerEvent under a renamed name, the event StreamListener's onSample takes
// (the UI stand-in's tree sends no pointer events).
package unnamed;

public final class TouchEvent {
}
