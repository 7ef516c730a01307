package unnamed;

/**
 * Holds one StateValue, fixed at construction and never reassigned.
 */
public final class StateHolder implements MarkerInterface
{

    public final StateValue state;

    /** The last value handed in (OpDispatcher kind 0 hands in an event). */
    public Object value;

    public Object getValue()
    {
        return value;
    }

    public void setValue(final Object value)
    {
        this.value = value;
    }

    public StateHolder(final StateValue state)
    {
        this.state = state;
    }

}
