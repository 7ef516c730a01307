/*
 * Continuation for PageController.loadRange. On resume it stores the result, sets the sign bit of
 * label, and calls loadRange again with itself so the call can continue from its saved state.
 */
package unnamed;

public final
class ResumeContinuation extends ContinuationBase {
    final public PageController owner;
    public Object result;
    public int label;

    public ResumeContinuation(PageController owner, final ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadRange(0, 0, (ContinuationBase) this);
    }
}
