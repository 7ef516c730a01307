package unnamed;

/** Stand-in: Compose UI's ComposeUiNode.Constructor under another of the app's renamed names (the layout-node constructor of NodeFactories). */
public final class Label {
    private Label() {
    }

    public static final NodeFactories.Constructor CONSTRUCTOR = NodeFactories.LAYOUT_NODE;
}
