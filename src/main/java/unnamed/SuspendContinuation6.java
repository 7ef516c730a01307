/*
 * A continuation for a suspended fetchStreams call. On resume it stores the result, sets the top
 * bit of resumeState to mark the call as resumed, and re-enters fetchStreams with itself,
 * returning whatever that returns.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationBase {
    public Object result;
    public int resumeState;
    public final RadioSources owner;
    public RadioSource radioSource;

    public SuspendContinuation6(RadioSources radioSources, ContinuationBase completion) {
        super(completion);
        this.owner = radioSources;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= 0x80000000;
        return this.owner.fetchStreams(null, this);
    }
}
