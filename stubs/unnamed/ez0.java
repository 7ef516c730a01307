package unnamed;

/** Stand-in: the Compose runtime's composable lambda under one of the app's renamed names (see ComposableLambda). */
public class ez0 extends TrackedLambda implements di2 {
    public ez0(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
