/*
 * Resume record for delegate.g: invokeSuspend saves the result, ORs Integer.MIN_VALUE into label
 * to set its top bit, then passes this continuation to delegate.g.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationBase {
    public final mc delegate;
    public int label;
    public Object result;
    public bf4 source;
    public FlowIterator queue;

    public DelegatingContinuation(mc delegate, ContinuationBase continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return delegate.g(this);
    }
}
