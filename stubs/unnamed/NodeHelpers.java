package unnamed;

/** Stand-in for Compose runtime's Updater under another of the app's renamed names (see NodeUpdater); endGroups as ks0.q. */
public final class NodeHelpers extends NodeUpdater {
    private NodeHelpers() {
    }

    /** Ends three nested groups, innermost first. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        ks0.q(composer, first, second, third);
    }
}
