package unnamed;

/** Collects a state's source payload and its first and second values before the state is built. */
public final class StateBuilder {
    public Payload source;
    public Object first;
    public Object second;
}
