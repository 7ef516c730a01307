/*
 * Continuation for a suspending call into ProgressScheduler.schedule. It keeps a session, a
 * resource, three window values and the label across a suspension. When resumed, it stores the
 * result, sets the label's top bit, and calls schedule again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends ContinuationBase {
    public Session session;
    public HttpClientHolder resource;
    public Window2 stateA;
    public Window2 stateB;
    public Window2 stateC;
    public int label;
    public Object outcome;

    public ProcessContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        outcome = result;
        label |= Integer.MIN_VALUE;
        return ProgressScheduler.schedule(null, null, null, null, this);
    }
}
