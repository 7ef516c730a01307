// Stand-in: the renamed one-value token that a SignalEmitter is sent (kotlin's Unit in use), and the
// token that callbacks answer with.
package unnamed;

public final class Signal {
    public static final Object INSTANCE = kotlin.Unit.INSTANCE;

    /** Which caller answered with the token (a text session started: 1; a settings event: 3). */
    public final byte kind;

    private Signal() {
        this((byte) 0);
    }

    public Signal(byte kind) {
        this.kind = kind;
    }
}
