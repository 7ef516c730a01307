/*
 * The continuation for TimedEmitAction.emit. On resume it stores the result, sets the sign bit of
 * state and calls emit again with itself, so emit can read its saved progress from this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final TimedEmitAction this$0;

    public SuspendContinuation(TimedEmitAction timedEmitAction, Continuation continuation) {
        super(continuation);
        this.this$0 = timedEmitAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
