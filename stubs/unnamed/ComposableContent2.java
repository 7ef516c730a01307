package unnamed;

/** The app's other name of the Compose runtime's composable lambda (see ComposableLambda). */
public class ComposableContent2 extends ComposableLambda {
    public ComposableContent2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** The lambda called with a scope argument (a modifier) as the code names it. */
    public Object render(Object scope, Composer composer, Object changed) {
        return invoke(scope, composer, changed);
    }
}
