// Stand-in: the renamed one-value token that a SignalEmitter is sent (kotlin's Unit in use).
package unnamed;

public final class Signal {
    public static final Object INSTANCE = kotlin.Unit.INSTANCE;

    private Signal() {
    }
}
