/*
 * A one-argument suspend callback that does nothing but complete, in each of its three kinds.
 * invoke builds a fresh instance of the same kind bound to the given continuation and runs its
 * body with Unit. The body rethrows a failed result and otherwise returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StepLambda extends SuspendLambda implements Callback1 {
    public final byte kind;

    public StepLambda(int i, Continuation continuation2, byte b) {
        super(i, continuation2);
        this.kind = b;
    }

    /**
     * Passes the kind on so the copy runs the same branch; any kind other than 0 or 1 becomes kind
     * 2.
     */
    @Override
    public final Continuation create(Continuation completion) {
        switch (this.kind) {
            case 0:
                return new StepLambda(1, completion, (byte) 0);
            case 1:
                return new StepLambda(1, completion, (byte) 1);
            default:
                return new StepLambda(1, completion, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
            default:
                return ((StepLambda) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StepLambda) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StepLambda) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Rethrows the carried exception when obj holds a failure; otherwise the call completes with
     * Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
            default:
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 2:
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
