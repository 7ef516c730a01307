package unnamed;

import kotlin.coroutines.Continuation;

public final class DelayedContinuation extends ContinuationBase {
    public CoroutineScope2 stateFlow;
    public Callback1 block;
    public Object result;
    public int label;

    public DelayedContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so drag continues from label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        Object resultWrapper = PointerGestures.drag(null, 0L, null, this);
        return resultWrapper;
    }
}
