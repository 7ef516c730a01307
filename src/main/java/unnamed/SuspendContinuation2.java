/*
 * Continuation that saves a count, an index and a value array across a suspension. When resumed,
 * it stores the value, sets the label's top bit, and calls CoroutineScopes.run again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationBase {
    public int count;
    public int index;
    public Object result;
    public Object[] values;
    public int label;

    public SuspendContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return CoroutineScopes.run(null, this);
    }
}
