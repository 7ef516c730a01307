package unnamed;

/** Stand-in: Compose UI's layout-node constructor under one of the app's renamed names (see NodeFactories). */
public class ah3 extends NodeFactories {
    protected ah3() {
    }

    /** The parent layout node (none here; UiNode gives its own). */
    public ah3 v() {
        return null;
    }

    /** The node's collapsed semantics configuration, or null when it has none. */
    public xg6 y() {
        return null;
    }
}
