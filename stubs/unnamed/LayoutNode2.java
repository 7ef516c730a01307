package unnamed;

/**
 * Stand-in: Compose UI's LayoutNode under the name UiUtils gives it: its modifier node chain, its
 * parent, remeasuring (counted; the node tree does no layout), and its node constructor (factory).
 */
public class LayoutNode2 extends LayoutTreeNode {
    public static final NodeFactories.Constructor factory = NodeFactories.LAYOUT_NODE;

    /** How often a remeasure was asked for. */
    public int remeasureRequests;

    public ModifierChain getNodes() {
        return nodeChain;
    }

    public LayoutNode2 parent() {
        return parent instanceof LayoutNode2 ? (LayoutNode2) parent : null;
    }

    public void remeasure() {
        remeasureRequests++;
    }
}
