// Stand-in: Compose UI's ModifierNodeElement (renamed; Compose UI is not served): a modifier element
// that creates its node of the chain and brings an existing node up to date.
package unnamed;

public abstract class NodeElement implements Modifier {
    public abstract NodeLink create();

    public abstract void update(NodeLink node);
}
