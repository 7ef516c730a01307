package unnamed;

/** Stand-in: Compose UI's layout-node constructor under one of the app's renamed names (see NodeFactories). */
public final class ComposeUiNode extends NodeFactories {
    /** The view that owns the node, once attached. */
    public InvalidatableView androidView;

    private ComposeUiNode() {
    }

    /** The density the node lays out with (ComposeUiNode.SetDensity). */
    public bj1 density;

    public void updateDensity(bj1 density) {
        this.density = density;
    }
}
