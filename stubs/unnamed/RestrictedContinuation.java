// Stand-in: kotlin's RestrictedContinuationImpl (a state machine that runs without a dispatcher of its own), over CoroutineBase.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RestrictedContinuation extends CoroutineBase {
    public RestrictedContinuation(Continuation<?> completion) {
        super(completion);
    }
}
