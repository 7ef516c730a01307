package unnamed;

/** A condition on a session event: the event counts for a listener when it matches. */
public interface EventFilter {
    boolean matches(SessionEvent event);
}
