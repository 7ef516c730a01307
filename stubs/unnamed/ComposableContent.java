package unnamed;

/** The app's renamed composable lambda with a scope: invoke(scope, composer, changed). */
public interface ComposableContent {
    Object invoke(Object scope, Object composer, Object changed);
}
