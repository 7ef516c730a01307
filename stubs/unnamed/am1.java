// Stand-in: Compose foundation's ScrollableState made from a delta function
// (ScrollableState { delta -> consumed }) under one of the app's renamed names.
package unnamed;

public final class am1 {
    public final Callback1 consumeDelta;

    public am1(Callback1 consumeDelta) {
        this.consumeDelta = consumeDelta;
    }

    /** Hands delta to the function; returns the part it consumed. */
    public float dispatchRawDelta(float delta) {
        return ((Number) consumeDelta.invoke(delta)).floatValue();
    }
}
