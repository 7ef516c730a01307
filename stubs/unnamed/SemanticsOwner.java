// Stand-in: Compose UI's SemanticsOwner (the owner's semantics tree): its root node.
package unnamed;

public final class SemanticsOwner {
    public ComposeUiNode root;

    public ComposeUiNode getRoot() {
        return root;
    }
}
