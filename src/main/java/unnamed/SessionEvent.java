package unnamed;

/** An event of an event session: its key and what it carries. */
public final class SessionEvent {
    public final EventKey key;
    public final Object value;

    public SessionEvent(EventKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
