/*
 * Resume record for collector.emit: invokeSuspend saves the result, sets label's top bit by ORing
 * in Integer.MIN_VALUE, then calls collector.emit with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TaskContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowCollectorLambda collector;

    public TaskContinuation(FlowCollectorLambda collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
