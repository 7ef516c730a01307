package unnamed;

/** A composable lambda with a scope, under the name some screens give it: the same as ComposableContent, invoke(scope, composer, changed). */
public interface ComposableFunction extends ComposableContent {
    /** The same call under the name PdfiumMarkQuery writes (kotlin's Function3.invoke). */
    default Object apply(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    @Override
    default Object b(Object scope, Object composer, Object changed) {
        return apply(scope, composer, changed);
    }
}
