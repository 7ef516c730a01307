// Stand-in: the Compose runtime's rememberComposableLambda under one of the app's renamed names (see ComposableLambda).
package unnamed;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static ComposableContent2 composableLambda(int key, Object block, ComposerHandle composer) {
        return ComposableLambda.rememberComposableLambda(key, block, (Composer) composer);
    }
}
