package unnamed;

/** The kind of a session event, as the session's listeners are registered by. */
public final class EventKey {
    public final String name;

    public EventKey(String name) {
        this.name = name;
    }
}
