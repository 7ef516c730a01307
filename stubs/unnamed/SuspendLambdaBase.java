// Stand-in: a renamed kotlin.coroutines.jvm.internal.SuspendLambda (the state machine of a suspend
// lambda; create copies it for a new call, invokeSuspend runs it).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    public SuspendLambdaBase(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public SuspendLambdaBase(int arity) {
        super(arity);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
