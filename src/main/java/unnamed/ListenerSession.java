package unnamed;

/** A session that listeners are attached to, with the target they report on; attach replaces earlier ones. */
public final class ListenerSession {
    public Listener listener;
    public Listener otherListener;
    public Object target;

    public void attach(Listener listener, Listener otherListener, Object target) {
        this.listener = listener;
        this.otherListener = otherListener;
        this.target = target;
    }
}
