package unnamed;

/** Stand-in: Compose UI's ComposeUiNode.Constructor under one of the app's renamed names (see NodeFactories). */
public final class Constructor3 extends NodeFactories {
    private Constructor3() {
    }

    public static final NodeFactories.Constructor Constructor = LAYOUT_NODE;
}
