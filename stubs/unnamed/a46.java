// Stand-in: kotlin's RestrictedSuspendLambda under its renamed name (a suspend lambda of a restricted
// receiver, such as a pointer-event scope: the state machine of the given arity), over CoroutineBase.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class a46 extends CoroutineBase {
    private final int arity;

    public a46(int arity, Continuation<?> completion) {
        super(completion);
        this.arity = arity;
    }

    /** The number of parameters of the lambda, its continuation included. */
    public int getArity() {
        return arity;
    }
}
