package unnamed;

/** Stand-in: Compose runtime's Updater (a node's composite key hash) under another of the app's renamed names (see NodeUpdater). */
public final class CompositeKeys extends NodeUpdater {
    private CompositeKeys() {
    }
}
