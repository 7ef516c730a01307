// Stand-in: kotlin's ContinuationImpl (the state machine of a suspend function), over CoroutineBase.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends CoroutineBase {
    public ContinuationBase(Continuation<?> completion) {
        super(completion);
    }
}
