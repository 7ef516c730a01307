// Stand-in for Compose UI's Modifier.Node (renamed NodeLink): a node of the modifier chain, attached or not;
// a UiNode, the stand-in's node, as FocusRequester's nodes hold it.
package unnamed;

public abstract class NodeLink extends UiNode {
    public boolean attached;

    /** Modifier.Node.onDetach: what a node stops when it leaves the chain (nothing by default). */
    public void onDetached() {
    }
}
