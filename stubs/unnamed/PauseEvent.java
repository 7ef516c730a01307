// Stand-in for the ads SDK's pause action (renamed): tells a listener onPause.
package unnamed;

public final class PauseEvent implements Callback1 {
    public static final PauseEvent INSTANCE = new PauseEvent();

    @Override
    public Object invoke(Object listener) {
        ((ActionListener) listener).onPause();
        return kotlin.Unit.INSTANCE;
    }
}
