// Stand-in: kotlin's completion wrapper for a suspend function started by hand
// (createSimpleCoroutineForSuspendFunction, empty context): it hands the result on unchanged.
package unnamed;

import kotlin.coroutines.Continuation;

public class CompletionWrapper extends RestrictedContinuation {
    public CompletionWrapper(Continuation<?> completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return result;
    }
}
