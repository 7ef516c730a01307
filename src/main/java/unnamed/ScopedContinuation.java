/*
 * Serves as the continuation for SuspendCallWrapper.collect. On resume it saves the result, sets
 * the sign bit of label, and calls collect again with a null first argument and itself, so
 * execution continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScopedContinuation extends ContinuationBase {
    public final SuspendCallWrapper owner;
    public Object result;
    public int label;

    public ScopedContinuation(SuspendCallWrapper instance, Continuation continuation) {
        super(continuation);
        this.owner = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object res = this.owner.collect(null, this);
        return res;
    }
}
