package unnamed;

/** An event session: the Grid (kind 2) that dispatches its events to listeners owns it. */
public final class EventSession {
    public Grid owner;
}
