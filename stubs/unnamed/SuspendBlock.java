// Stand-in: a renamed kotlin SuspendLambda (the state machine of a suspend lambda of the given
// arity; create copies it for a new call, invokeSuspend runs it), over CoroutineBase.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends CoroutineBase implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int arity;

    public SuspendBlock(int arity, Continuation<?> completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendBlock(int arity) {
        this(arity, null);
    }

    /** The number of parameters of the lambda, its continuation included. */
    public int getArity() {
        return arity;
    }
}
