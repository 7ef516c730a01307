package unnamed;

/** Stand-in: Compose UI's compositeKeyHash setter of a layout node under one of the app's renamed names (see NodeUpdater). */
public final class NodeHashes {
    private NodeHashes() {
    }

    public static void setCompositeHash(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdater.setCompositeKey(hash, composer, setter, same);
    }
}
