package unnamed;

/** Stand-in: Compose's Updater and node helpers under one of the app's renamed names (see NodeUpdater). */
public final class NodeUpdates extends NodeUpdater {
    private NodeUpdates() {
    }

    /** invalidateSemantics: the stand-in tree reads a node's semantics afresh each time, so nothing cached is dropped. */
    public static void invalidate(Object node) {
    }
}
