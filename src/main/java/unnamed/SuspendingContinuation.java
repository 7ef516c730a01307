/*
 * Resume record: invokeSuspend stores the result, ORs Integer.MIN_VALUE into label to set its top
 * bit, then calls WidgetUtils.q0 with 0, null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public uz5 session;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return WidgetUtils.q0(0L, null, this);
    }
}
