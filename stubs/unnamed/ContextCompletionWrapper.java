// Stand-in: kotlin's completion wrapper for a suspend function started by hand in a context of its
// own (createSimpleCoroutineForSuspendFunction): it hands the result on unchanged.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ContextCompletionWrapper extends ContinuationBase {
    public final CoroutineContext callerContext;

    public ContextCompletionWrapper(Continuation<?> completion, CoroutineContext context) {
        super(completion);
        this.callerContext = context;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return result;
    }
}
