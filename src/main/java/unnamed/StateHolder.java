package unnamed;

/**
 * Holds one StateValue, fixed at construction and never reassigned.
 */
public final class StateHolder implements MarkerInterface
{

    public final StateValue state;

    /** The last event handed in (OpDispatcher kind 0). */
    public Event value;

    public StateHolder(final StateValue state)
    {
        this.state = state;
    }

}
