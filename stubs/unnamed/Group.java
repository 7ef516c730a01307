package unnamed;

/** Stand-in: Compose's Updater (key-hash helper) under another renamed name (see NodeUpdater). */
public final class Group extends NodeUpdater {
    private Group() {
    }

    public static void setCompositeHash(int hash, Composer composer, Object setter, Composer same) {
        NodeHashes.setCompositeHash(hash, composer, setter, same);
    }
}
