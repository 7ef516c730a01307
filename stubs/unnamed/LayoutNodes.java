package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Constructor under another of the app's renamed names (see NodeFactories). */
public final class LayoutNodes extends NodeFactories {
    public static final Constructor FACTORY = LAYOUT_NODE;

    private LayoutNodes() {
    }
}
