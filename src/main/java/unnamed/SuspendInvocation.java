/*
 * Resumes a suspended call: invokeSuspend stores the resumed value, sets the sign bit of label,
 * and reenters TagChipField.run with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvocation extends Continuation3 {
    public Object result;
    public int label;

    public SuspendInvocation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TagChipField.run(null, null, this);
    }
}
