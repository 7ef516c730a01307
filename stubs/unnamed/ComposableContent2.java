package unnamed;

/** The app's other name of the Compose runtime's composable lambda (see ComposableLambda). */
public class ComposableContent2 extends ComposableLambda {
    public ComposableContent2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
