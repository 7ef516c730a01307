package unnamed;

public final class TaskContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowCollectorLambda collector;

    public TaskContinuation(FlowCollectorLambda collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.a(this);
    }
}
