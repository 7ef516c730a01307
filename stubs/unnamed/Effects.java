package unnamed;

/**
 * Stand-in: the Compose runtime's LaunchedEffect and composable lambdas under one more of the
 * app's renamed names (see RuntimeExt, ComposableLambda).
 */
public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(key) { block }: block (a suspend (scope) function) runs again whenever key changes. */
    public static void launched(Object block, Composer composer, Object key) {
        RuntimeExt.launchEffect((kotlin.jvm.functions.Function2) block, composer, key);
    }

    public static ComposableContent2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.create(key, block, composer);
    }
}
