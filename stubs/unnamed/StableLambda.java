// Stand-in: the Compose runtime's composable lambda under another renamed name (see ComposableLambda).
package unnamed;

public class StableLambda extends ComposableContent2 {
    public StableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
