package unnamed;

/** Part of the Compose UI stand-in: a layout node with its modifier chain and parent (LayoutNode). */
public class LayoutTreeNode {
    public final ModifierChain nodeChain = new ModifierChain();
    public LayoutTreeNode parent;

    public LayoutTreeNode getParentNode() {
        return parent;
    }
}
