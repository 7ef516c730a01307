package unnamed;

/** Stand-in: Compose UI's ComposeUiNode.Constructor under another renamed name (see NodeFactories). */
public final class LayoutNode extends NodeFactories {
    private LayoutNode() {
    }
}
