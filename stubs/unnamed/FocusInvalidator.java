package unnamed;

/** Part of the Compose UI stand-in: the queues of focus targets and event nodes to refresh (FocusInvalidationManager). */
public class FocusInvalidator {
    public final NodeSet targetNodes = new NodeSet();
    public final NodeSet eventNodes = new NodeSet();
    public final FocusController owner;
    public boolean scheduled;

    public FocusInvalidator(FocusController owner) {
        this.owner = owner;
    }
}
