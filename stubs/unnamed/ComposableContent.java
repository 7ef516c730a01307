package unnamed;

/** The app's renamed composable lambda with a scope: invoke(scope, composer, changed). */
public interface ComposableContent {
    /** Each implementation writes one of invoke, render and b (the same call under three names); the others hand on to it. */
    default Object invoke(Object scope, Object composer, Object changed) {
        return render(scope, composer, changed);
    }

    default Object render(Object scope, Object composer, Object changed) {
        return b(scope, composer, changed);
    }

    default Object b(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }
}
