/*
 * Continuation for RetryOwner.retry: each resume stores the value in result, sets the top bit of
 * label, and calls retry again with false and itself.
 */
package unnamed;

public final class SuspendRetryContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public boolean started;
    public MutexLock collector;
    public final RetryOwner owner;

    public SuspendRetryContinuation(RetryOwner retryOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = retryOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retry(false, this);
    }
}
