// Stand-in: a renamed kotlin.coroutines.jvm.internal.SuspendLambda (the state machine of a suspend
// lambda; create copies it for a new call, invokeSuspend runs it). invokeSuspend stays kotlin's own
// declaration, so Kotlin subclasses can override it (with its Result parameter) as well as Java ones.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class f07 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    public f07(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public f07(int arity) {
        super(arity);
    }
}
