package unnamed;

/** An observable source: values reach the listeners registered with it. */
public interface Subscribable {
    ListenerList getRegistry();
}
