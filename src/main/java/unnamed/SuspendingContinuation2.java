/*
 * A continuation for owner.c: resuming it stores the result and re-enters owner.c with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends m51 {
    public Object result;
    public int label;
    public c82 pending;
    public final SetFlowCollector owner;

    public SuspendingContinuation2(SetFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets owner.c tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
