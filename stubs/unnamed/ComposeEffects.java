package unnamed;

/** Stand-in: rememberComposableLambda under another of the app's renamed names (see ComposableLambda). */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    public static TrackedLambda rememberLambda(int key, Object block, Composer composer) {
        return new TrackedLambda(key, true, block);
    }
}
