/*
 * Coroutine continuation that stores each resumed result and re-enters the owner's execute with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambda2 extends ContinuationBase {
    public Object result;

    public final HttpClientHolder owner;

    public SuspendLambda2(HttpClientHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

   public int label;
    @Override public final Object invokeSuspend(final Object result) { this.result = result;
        // Sets the sign bit of label while keeping its lower bits, so the state and the flag
        // travel together into execute.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this); }
}
