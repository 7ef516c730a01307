package unnamed;

/** Stand-in: Compose UI's ComposeUiNode.Constructor under another of the app's renamed names (see NodeFactories). */
public final class UiNodeConstructors {
    private UiNodeConstructors() {
    }

    public static final NodeFactories.Constructor LAYOUT_NODE = NodeFactories.LAYOUT_NODE;
}
