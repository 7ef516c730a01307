package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in: the Compose runtime's rememberCoroutineScope scope and composable lambdas under a renamed name (see RuntimeExt, ComposableLambda). */
public final class Effect {
    private Effect() {
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return RuntimeExt.createScope(composer);
    }

    public static ComposableContent2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.create(key, block, composer);
    }

    public static ComposableContent2 composable(int key, Object block, Composer composer) {
        return ComposableLambda.create(key, block, composer);
    }
}
