package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of SetFlowCollector.c (emit): what a resume continues with. */
public final class SetFlowCollectorContinuation extends ContinuationBase {
    public final SetFlowCollector owner;
    public c82 collector;
    public Object result;
    public int label;

    public SetFlowCollectorContinuation(SetFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
