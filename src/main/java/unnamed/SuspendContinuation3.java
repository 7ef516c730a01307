/*
 * Suspension state for SessionReader.read. On resume the value goes into input, resumeState gains
 * its sign bit, and read is called again with two nulls and this object.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationBase {
    public final SessionReader owner;
    public f07 session;
    public Object input;
    public String tag;
    public int resumeState;
    public Object other;
    public Object value;
    public sg4 reader;

    public SuspendContinuation3(SessionReader owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.read(null, null, this);
    }
}
