/*
 * Runs a ScopedTaskHolder's work as a coroutine lambda: invoke copies itself for the caller's
 * completion via create, then goes straight into invokeSuspend, which runs the holder and finishes
 * with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine body that runs a ScopedTaskHolder's work in its scope. */
public final class ScopedTask extends CoroutineLambda implements Function2 {
    private final ScopedTaskHolder holder;

    public ScopedTask(ScopedTaskHolder holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ScopedTask(holder, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScopedTask) create(scope, (Continuation) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so the holder's run is skipped after a failure.
        ResultUtils.throwOnFailure(result);
        holder.run();
        return UnitResult.INSTANCE;
    }
}
