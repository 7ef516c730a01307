/*
 * Resume frame for a suspending DataInitializer.update call; label and the L$ fields hold its step
 * and saved locals.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendCallbackImpl extends ContinuationBase {
    public int label;
    public Object L$0;
    public Object L$1;
    public Serializable L$2;
    public Object L$3;
    public Object L$4;
    public Object result;
    public final DataInitializer this$0;

    public SuspendCallbackImpl(DataInitializer initializer, ContinuationBase completion) {
        super(completion);
        this.this$0 = initializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result, sets the top bit of label, then re-enters update with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.update(null, this);
    }
}
