/*
 * Suspension state for UuidBytes.retry. Each resume records the value, sets the sign bit of label
 * and calls retry again with null, 0L and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public Column dispatcher;
    public FlagHolder job;
    public TouchSample scope;

    public RetryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object params) {
        this.result = params;
        this.label |= Integer.MIN_VALUE;
        return UuidBytes.retry(null, 0L, this);
    }
}
