package unnamed;

/** Stand-in: the Compose runtime's composable lambda under another of the app's renamed names (see ComposableLambda). */
public class TrackedLambda extends ComposableContent2 {
    public TrackedLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** The lambda's (modifier, composer, changed) form. */
    public Object invokeWithModifier(Object modifier, Object composer, Object changed) {
        return invoke(modifier, composer, changed);
    }
}
