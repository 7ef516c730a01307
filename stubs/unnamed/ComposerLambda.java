package unnamed;

/** Stand-in: the Compose runtime's composable lambdas and effects under another of the app's renamed names (see ComposableLambda). */
public final class ComposerLambda extends ComposableLambda {
    private ComposerLambda() {
        super(0, false, null);
    }

    /** LaunchedEffect(key, block). */
    public static void launchEffect(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        RuntimeExt.launchEffect(block, composer, key);
    }
}
