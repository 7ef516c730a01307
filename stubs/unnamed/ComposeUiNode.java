package unnamed;

/** Stand-in: Compose UI's layout-node constructor under one of the app's renamed names (see NodeFactories). */
public final class ComposeUiNode extends NodeFactories {
    /** The node's semantics id (LayoutNode.semanticsId). */
    public int id;

    /** The node's parent layout node, or null at the root. */
    public ComposeUiNode parent;

    /** The kinds of modifier node the node holds (LayoutNode.nodes: NodeKinds bits, 8 for semantics). */
    public final NodeKinds layoutState = new NodeKinds();

    public ComposeUiNode getParent() {
        return parent;
    }

    /** The view that owns the node, once attached. */
    public InvalidatableView androidView;

    private ComposeUiNode() {
    }

    /** The density the node lays out with (ComposeUiNode.SetDensity). */
    public bj1 density;

    public void updateDensity(bj1 density) {
        this.density = density;
    }

    /** The layout node's children, in order (LayoutNode's children as an applier changes them). */
    public final java.util.List<ComposeUiNode> children = new java.util.ArrayList<>();

    public void insertAt(int index, ComposeUiNode child) {
        children.add(index, child);
    }

    public void removeAt(int index, int count) {
        children.subList(index, index + count).clear();
    }

    /** Moves count children from from to to (to counts before the move, as MutableVector's move). */
    public void move(int from, int to, int count) {
        if (from == to) return;
        java.util.List<ComposeUiNode> moved = new java.util.ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        children.addAll(from > to ? to : to - count, moved);
    }

    public void removeAll() {
        children.clear();
    }

    /** onReuse: the node is reused for other content; the stand-in's node holds no measured state to drop. */
    public void reset() {
    }
}
