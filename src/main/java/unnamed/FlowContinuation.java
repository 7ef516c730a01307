/*
 * Holds the state of FlowSource.collect across suspension points, including its collector, error
 * and time. On resume it stores the result, sets the sign bit of label, and calls collect again
 * with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationBase {
    public final FlowSource source;
    public Object result;
    public int label;
    public FlowCollector2 collector;
    public Throwable error;
    public long time;

    public FlowContinuation(FlowSource flowSource, Continuation continuation) {
        super(continuation);
        this.source = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
