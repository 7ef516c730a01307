/*
 * Copies the current integer of an IndexHolder into a state each time it is invoked. It then
 * returns Unit straight away, so the call completes without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launched by TaskRunner kind 7: shows the index's current value in the state (kind 21). */
public final class LaunchedTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final IndexHolder index;
    public final bg4 state;
    public final byte kind;

    public LaunchedTask(IndexHolder index, bg4 state, Continuation continuation, byte kind) {
        this.index = index;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // The index is read when the task runs, not when it was built, so the state receives the
        // latest value.
        state.setValue(index.getInt());
        return Unit.INSTANCE;
    }
}
