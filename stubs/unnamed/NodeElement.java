// Stand-in: Compose UI's ModifierNodeElement (renamed; Compose UI is not served): a modifier element
// that creates its node of the chain and brings an existing node up to date.
package unnamed;

public abstract class NodeElement implements Modifier {
    public NodeLink create() {
        return createNode();
    }

    public void update(NodeLink node) {
        updateNode(node);
    }

    /** create and update under their other renamed names (ThumbElement); a subclass overrides one pair. */
    public NodeLink createNode() {
        throw new UnsupportedOperationException("create is not overridden");
    }

    public void updateNode(NodeLink node) {
        throw new UnsupportedOperationException("update is not overridden");
    }
}
