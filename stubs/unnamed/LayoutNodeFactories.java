package unnamed;

/** Stand-in: Compose UI's ComposeUiNode.Constructor under one of the app's renamed names (see NodeFactories). */
public final class LayoutNodeFactories extends NodeFactories {
    private LayoutNodeFactories() {
    }
}
