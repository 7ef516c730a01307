// Stand-in: Compose foundation's drag delta receiver (foundation is not served): kind 0 an animated
// scroll, kind 1 a value callback, other kinds a float sink; payload is the receiver itself.
package unnamed;

public final class DispatchTarget {
    public final int kind;
    public final Object payload;

    public DispatchTarget(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
