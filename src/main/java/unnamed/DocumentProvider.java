package unnamed;

/** Takes one value: a listener told of an event (notifyListener), or a component handed what it needs. */
public interface DocumentProvider {
    void accept(Object value);

    default void notifyListener(Object event) {
        accept(event);
    }
}
