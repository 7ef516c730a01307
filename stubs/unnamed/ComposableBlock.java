package unnamed;

/** The app's other name of the Compose runtime's composable lambda (see ComposableLambda). */
public class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
