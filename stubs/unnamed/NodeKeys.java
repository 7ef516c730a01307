package unnamed;

/** Stand-in: Compose UI's node-property setters and the key-hash updater under another renamed name (see NodeSetters, NodeUpdater). */
public final class NodeKeys extends NodeSetters {
    private NodeKeys() {
    }

    public static final NodeSetter modifierKey = SET_MODIFIER;
    public static final NodeSetter measurePolicyKey = SET_MEASURE_POLICY;
    public static final NodeSetter compositionKey = SET_LOCALS;
    public static final NodeSetter appliedKey = SET_KEY_HASH;

    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdater.setCompositeKey(hash, composer, setter, same);
    }

    /** The composite key hash of a layout node (see NodeUpdater). */
    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }
}
