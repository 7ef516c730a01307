/*
 * Holds the state of a suspended retryOnError call; each resume stores the result, sets the sign
 * bit of labelBits and calls retryOnError again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PagedLoadContinuation extends ContinuationBase {
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return ResourceHelper.retryOnError(null, null, this);
    }

    public ScopedBlock scope;
    public Object result;
    public int labelBits;

    public PagedLoadContinuation(Continuation completion) {
        super(completion);
    }
}
