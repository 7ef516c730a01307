/*
 * Acts as Kotlin's EmptyCoroutineContext, but keeps Object's toString and hashCode, which the
 * library overrides.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Stand-in: Kotlin's EmptyCoroutineContext under one of the app's renamed names: holds no element. */
public final class dx1 implements CoroutineContext {
    public static final dx1 a = new dx1();

    private dx1() {
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this;
    }
}
