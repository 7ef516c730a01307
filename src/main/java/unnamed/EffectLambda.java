package unnamed;

import kotlin.coroutines.Continuation;

/** Kind 4: the plan card's launched effect (a suspend lambda with no suspension point): asks the store for the subscription's details (its price). */
public final class EffectLambda extends SuspendBlock {
    public final byte kind;

    public EffectLambda(int arity, Continuation<?> completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Continuation<?> create(Object value, Continuation<?> completion) {
        return new EffectLambda(2, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((EffectLambda) create(scope, (Continuation<?>) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        BillingHelper.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
