// Stand-in: the project's renamed kotlin.coroutines.jvm.internal.ContinuationImpl, the state
// machine of a suspend function: resumes run invokeSuspend again, results go to the completion.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationBase(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
