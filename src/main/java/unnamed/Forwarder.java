/*
 * Forwards to the given target through ForwardingNode and adds no behaviour of its own.
 */
package unnamed;

public final class Forwarder extends ForwardingNode {
    public Forwarder(ForwardTarget target) {
        super(target);
    }
}
