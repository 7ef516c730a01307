package unnamed;

/** Stand-in: Compose UI's layout-node constructor under one of the app's renamed names (see NodeFactories). */
public final class UiNodeFactory extends NodeFactories {
    private UiNodeFactory() {
    }

    /** ComposeUiNode.Companion. */
    public static final Object companion = LAYOUT_NODE;
    public static final Object instance = companion;
}
