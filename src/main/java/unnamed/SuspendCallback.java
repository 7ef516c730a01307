package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body started with what it captured. Kind 18 (ObviVanApp, on a background
 * dispatcher): the ads' start, which asks for the rewarded ad the trial offer waits for.
 */
public final class SuspendCallback implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object captured;
    public final byte kind;

    public SuspendCallback(Object captured, Continuation<?> completion, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        AdGate.loadRewarded((Context) captured);
        return Unit.INSTANCE;
    }
}
