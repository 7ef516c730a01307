package unnamed;

/** One of the app's renamed names of a composable lambda without a scope: invoke(composer, changed) (see ComposableLambda). */
public interface ContentSlot {
    Object invoke(Object composer, Object changed);
}
