package unnamed;

/**
 * Holds one StateValue, fixed at construction and never reassigned.
 */
public final class StateHolder implements MarkerInterface
{

    public final StateValue state;

    public StateHolder(final StateValue state)
    {
        this.state = state;
    }

}
