// Stand-in: the Compose runtime's rememberComposableLambda under another renamed name.
package unnamed;

public final class LambdaRefs {
    private LambdaRefs() {
    }

    public static StableLambda rememberLambda(int key, Object block, Composer composer) {
        return new StableLambda(key, true, block);
    }
}
