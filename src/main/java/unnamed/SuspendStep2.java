/*
 * A continuation for a suspended SessionHandle.handle call. When resumed it keeps the result, sets
 * the top bit of resumeState so the call knows it is resuming, and calls handle again with itself.
 */
package unnamed;

public final class SuspendStep2 extends ContinuationBase {
    public Object result;
    public int resumeState;
    public final SessionHandle ownerRef;
    public SessionHandle owner;

    public SuspendStep2(SessionHandle sessionHandle, ContinuationBase completion) {
        super(completion);
        this.ownerRef = sessionHandle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= 0x80000000;
        return SessionHandle.handle(this.ownerRef, null, null, this);
    }
}
