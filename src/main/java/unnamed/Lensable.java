/*
 * Treats the object as a single element: a applies operation once to initial and this, and c tests
 * only this.
 */
package unnamed;

public interface Lensable extends Modifier {
    @Override
    default Object a(Object initial, SuspendFunction2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean c(Callback1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }
}
