package unnamed;

/** One of the app's renamed names of kotlin's Function3 (b is invoke), e.g. a composable lambda with a scope (scope, Composer, changed; see ComposableLambda). */
public interface ci2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object b(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return b(p1, p2, p3);
    }
}
