package unnamed;

/** One of the app's renamed names of a composable lambda with a scope (kotlin's Function3 of scope, Composer, changed; see ComposableLambda). */
public interface ci2 {
}
