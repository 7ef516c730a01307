// Stand-in: Compose foundation's drag delta callback (foundation is not served): onValue gets each delta.
package unnamed;

public final class OffsetCallback {
    public final Callback1 onValue;

    public OffsetCallback(Callback1 onValue) {
        this.onValue = onValue;
    }
}
