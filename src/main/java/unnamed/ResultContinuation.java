/*
 * Suspension state for CloudSyncManager.checkAccount. Resuming records the value, sets the sign
 * bit of resumeState and calls checkAccount again, passing this object back in.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public final CloudSyncManager owner;
    public int resumeState;
    public Object result;
    public Exception failure;
    public FlagHolder cursor;

    public ResultContinuation(CloudSyncManager owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.checkAccount(this);
    }
}
