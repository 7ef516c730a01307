// Stand-in for Compose UI's Modifier.Node (renamed NodeLink): a node of the modifier chain, attached or not.
package unnamed;

public abstract class NodeLink {
    public boolean attached;
}
