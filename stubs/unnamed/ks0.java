package unnamed;

/** Stand-in: Compose's inlined node-group helpers under one of the app's renamed names (see NodeUpdater). */
public final class ks0 {
    private ks0() {
    }

    /** Runs a composable content lambda with its changed flags, then ends the group it sits in. */
    public static void n(int changed, Object content, Composer composer, boolean isNode) {
        Fn.call(content, composer, changed);
        composer.p(isNode);
    }

    public static void o(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdater.setCompositeKey(hash, composer, setter, same);
    }

    /** Ends three nested groups, innermost first. */
    public static void q(Composer composer, boolean first, boolean second, boolean third) {
        composer.p(first);
        composer.p(second);
        composer.p(third);
    }
}
