// Stand-in: the Compose runtime's rememberComposableLambda under another of the app's renamed names (see ComposableLambda).
package unnamed;

public final class Remember {
    private Remember() {
    }

    public static ComposableContent2 r0(int key, Object block, Composer composer) {
        return ComposableLambda.rememberComposableLambda(key, block, composer);
    }
}
