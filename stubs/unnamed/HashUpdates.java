package unnamed;

/** Stand-in: the Compose runtime's set-composite-key-hash updater under one of the app's renamed names (see NodeHashes). */
public final class HashUpdates {
    private HashUpdates() {
    }

    public static void apply(int hash, Composer composer, NodeSetter setter, Composer same) {
        NodeHashes.setCompositeHash(hash, composer, setter, same);
    }
}
