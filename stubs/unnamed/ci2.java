package unnamed;

/** One of the app's renamed names of kotlin's Function3 (b is invoke), e.g. a composable lambda with a scope (scope, Composer, changed; see ComposableLambda). */
public interface ci2 {
    Object b(Object p1, Object p2, Object p3);
}
