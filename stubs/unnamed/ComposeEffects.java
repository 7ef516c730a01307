package unnamed;

/** Stand-in: rememberComposableLambda and DisposableEffect under other names of the app (see ComposableLambda, mqc). */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    public static TrackedLambda rememberLambda(int key, Object block, Composer composer) {
        return new TrackedLambda(key, true, block);
    }

    /** DisposableEffect(key1, key2, effect): recreated when a key or the effect changes. */
    public static void runEffect(Object key1, Object key2, Callback1 effect, Composer composer) {
        mqc.G(java.util.Arrays.asList(key1, key2, effect), effect, composer);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Callback1 effect, Composer composer) {
        mqc.G(key, effect, composer);
    }
}
