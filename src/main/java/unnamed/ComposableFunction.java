package unnamed;

/** A composable lambda with a scope, under the name some screens give it: the same as ComposableContent, invoke(scope, composer, changed). */
public interface ComposableFunction extends ComposableContent {
}
