package unnamed;

/** Stand-in: Compose UI's ComposeUiNode.Constructor as a top-level name (the layout-node constructor of NodeFactories). */
public final class Constructor {
    private Constructor() {
    }

    public static final NodeFactories.Constructor INSTANCE = NodeFactories.LAYOUT_NODE;
}
