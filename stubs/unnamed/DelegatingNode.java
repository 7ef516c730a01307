package unnamed;

/** Part of the Compose UI stand-in: a modifier node that delegates to a chain of other nodes (DelegatingNode). */
public class DelegatingNode extends UiNode {
    /** The first delegate; the others follow through child. */
    public UiNode delegate;
}
