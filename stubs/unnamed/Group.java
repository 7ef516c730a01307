package unnamed;

/** Stand-in: Compose's Updater (key-hash helper) under another renamed name (see NodeUpdater), and a key's string template. */
public final class Group extends NodeUpdater {
    private Group() {
    }

    /** Closes three groups in order, each a node (true) or a group (false). */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    public static void setCompositeHash(int hash, Composer composer, Object setter, Composer same) {
        NodeHashes.setCompositeHash(hash, composer, setter, same);
    }

    /** A key's string template: prefix, first, separator, second ("shelf-gap-" keys). */
    public static String format(String prefix, int first, Integer second, String separator) {
        return prefix + first + separator + second;
    }
}
