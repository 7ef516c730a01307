// Stand-in: the Compose runtime's rememberComposableLambda under another of the app's renamed names (see ComposableLambda),
// and what is kept for an item's layout coordinates (see MultiActionParts.java).
package unnamed;

public final class Remember {
    private Remember() {
    }

    public static ComposableContent2 r0(int key, Object block, Composer composer) {
        return ComposableLambda.rememberComposableLambda(key, block, composer);
    }

    /** What MultiAction kind 5 keeps for an item's layout coordinates. */
    static SnapLayoutHandle fromLayout(SnapLayout layout, boolean flag) {
        return new SnapLayoutHandle(layout, flag);
    }
}
