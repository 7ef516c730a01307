package unnamed;

/** Stand-in for Compose runtime's Updater under another of the app's renamed names (see NodeUpdater). */
public final class NodeHelpers extends NodeUpdater {
    private NodeHelpers() {
    }
}
