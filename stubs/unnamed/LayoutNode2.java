package unnamed;

/**
 * Stand-in: Compose UI's LayoutNode under the name UiUtils gives it: its modifier node chain, its
 * parent, remeasuring (counted; the node tree does no layout), and its node constructor (factory).
 */
public class LayoutNode2 extends LayoutTreeNode {
    public static final NodeFactories.Constructor factory = NodeFactories.LAYOUT_NODE;

    /** How often a remeasure was asked for. */
    public int remeasureRequests;

    /** Set while the node is in a composed tree, and once it has been placed (the stand-in lays nothing out). */
    public boolean attached;
    public boolean placed;

    public boolean isAttached() {
        return attached;
    }

    public boolean isPlaced() {
        return placed;
    }

    public ModifierChain getNodes() {
        return nodeChain;
    }

    public LayoutNode2 parent() {
        return parent instanceof LayoutNode2 ? (LayoutNode2) parent : null;
    }

    public void remeasure() {
        remeasureRequests++;
    }

    /** The node's semantics id, and the state of its rect in the owner's rect list (-4: none kept). */
    public int id;
    public int rectState;

    /** The layout direction under its renamed name. */
    public ig3 a0 = ig3.Ltr;
}
