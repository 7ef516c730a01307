/*
 * Continuation that resumes a flow collector's emit: on resumption it stores the incoming result,
 * sets the top bit of its label, and calls the owner's emit again with itself.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {

    public int label;
    public Object result;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public ContinuationWrapper(kotlinx.coroutines.flow.FlowCollector owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }
}
