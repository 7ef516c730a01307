// Stand-in: a renamed kotlin SuspendLambda (the state machine of a suspend lambda of the given
// arity; create copies it for a new call, invokeSuspend runs it), over CoroutineBase.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

public abstract class SuspendBlock extends CoroutineBase implements FunctionBase<Object> {
    private final int arity;

    public SuspendBlock(int arity, Continuation<?> completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendBlock(int arity) {
        this(arity, null);
    }

    @Override
    public int getArity() {
        return arity;
    }
}
