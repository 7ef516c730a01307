/*
 * Continuation state for a suspending call: invokeSuspend stores the resumed result, sets the top
 * bit of label and re-enters mcb.Y with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendRunner extends m51 {
    public Callback1 owner;
    public l07 firstScope;
    public l07 secondScope;
    public vv4 channel;
    public tz5 lock;
    public int label;
    public Object result;

    public SuspendRunner(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return mcb.Y(null, 0L, null, this);
    }
}
