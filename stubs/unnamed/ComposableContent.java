package unnamed;

/** The app's renamed composable lambda with a scope: invoke(scope, composer, changed). */
public interface ComposableContent {
    /** Each implementation writes one of invoke and render (the same call under two names); the other hands on to it. */
    default Object invoke(Object scope, Object composer, Object changed) {
        return render(scope, composer, changed);
    }

    default Object render(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }
}
