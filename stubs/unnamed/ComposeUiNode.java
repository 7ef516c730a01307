package unnamed;

/** Stand-in: Compose UI's layout-node constructor under one of the app's renamed names (see NodeFactories). */
public final class ComposeUiNode extends NodeFactories {
    private ComposeUiNode() {
    }
}
