package unnamed;

/** Part of the Compose UI stand-in: the inlined steps of Compose's layouts (set the key hash; run the content, then close its group or node). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** content(composer, changed), then the current node (isNode) or group ends. */
    public static void invokeContent(int changed, Object content, Composer composer, boolean isNode) {
        Fn.call(content, composer, changed);
        composer.end(isNode);
    }

    /** Sets the node's composite key hash and applies the pending node updates. */
    public static void setKeyHash(int hash, Composer composer, Object setter, Composer applier) {
        NodeUpdater.set(setter, composer, hash);
        NodeUpdater.applyPending(applier);
    }

    /** Sets the node's composite key hash (the caller checked that it is new). */
    public static void updateCompositeKey(int hash, Composer composer, int same, Object setter) {
        NodeUpdater.setCompositeKey(hash, composer, setter, composer);
    }
}
