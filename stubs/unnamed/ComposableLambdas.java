package unnamed;

/** Stand-in: rememberComposableLambda under one of the app's renamed names (see ComposableLambda). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * A TrackedLambda, so it serves each of the lambda's names (ComposableContent2, TrackedLambda); remembered
     * as ComposableLambda.composableLambda does, so a caller that skips it as unchanged still runs the new block.
     */
    public static TrackedLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambda.composableLambda(key, block, composer);
    }

    /** rememberLambda under another merged name. */
    public static TrackedLambda create(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    /** rememberLambda under another merged name. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }
}
