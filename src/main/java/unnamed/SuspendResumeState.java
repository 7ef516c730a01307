/*
 * Continuation for one suspending call of owner. Each resume stores the result, sets the sign bit
 * of label while keeping its lower bits, and re-enters owner.call with this state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResumeState extends ContinuationBase {

    public Object result;
    public int label;

    public final SuspendCallable owner;

    public SuspendResumeState(SuspendCallable owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
