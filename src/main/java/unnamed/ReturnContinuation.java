package unnamed;

public final class ReturnContinuation extends ContinuationBase {
    public Object result;
    public int resumeState;
    public final FlagsProvider owner;

    public ReturnContinuation(FlagsProvider flagsProvider, ContinuationBase completion) {
        super(completion);
        this.owner = flagsProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= 0x80000000;
        // Passes on to the caller whatever registerSession returns. The resumption bit is set before
        // the call.
        return this.owner.registerSession(0, null, this);
    }
}
