package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The plans screen's launched effects (suspend lambdas with no suspension point): kind 5, when the
 * offer card enters, asks the store for the subscription's details (its price); kind 6, when the
 * trial part enters, asks for the rewarded ad that would offer the trial (FREE editions only).
 */
public final class PaywallEffect extends SuspendBlock {
    public final byte kind;

    public PaywallEffect(int arity, Continuation<?> completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Continuation<?> create(Object value, Continuation<?> completion) {
        return new PaywallEffect(2, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PaywallEffect) create(scope, (Continuation<?>) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (kind == 5) {
            BillingHelper.refresh();
        } else {
            AdGate.loadRewarded(ActivityTracker.getContext());
        }
        return kotlin.Unit.INSTANCE;
    }
}
