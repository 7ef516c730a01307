/*
 * A continuation step that stores the resumed result and re-enters the owner's collect with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStep extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendCallWrapper owner;

    public SuspendStep(SuspendCallWrapper owner, Continuation actual) {
        super(actual);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the step as resumed for the owner's state machine,
        // following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
