package unnamed;

/** A navigation event state: the one handler registered with it (null: none). */
public final class EventState {
    public EventHandler registeredHandler;
}
