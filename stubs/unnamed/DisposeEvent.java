// Stand-in: the ads SDK's dispose event, which LoggingForwarder logs to its listeners: tells each (an
// AdDisposeSink) that the player was disposed.
package unnamed;

public final class DisposeEvent implements Callback1 {
    public static final DisposeEvent INSTANCE = new DisposeEvent();

    private DisposeEvent() {
    }

    @Override
    public Object invoke(Object listener) {
        ((AdDisposeSink) listener).onEvent();
        return UnitValue.INSTANCE;
    }
}
