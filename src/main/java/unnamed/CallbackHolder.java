package unnamed;

/**
 * A {@link NodeBase} that holds a {@link Callback1}.
 */
public final class CallbackHolder extends NodeBase {
    /**
     * Callback held by this node; it is not final and can be replaced later.
     */
    public Callback1 callback;
}
