/*
 * A coroutine body callable as a Function2: invoke builds a fresh copy bound to the given
 * continuation and runs its state machine, which calls owner.update with the entry once and ends
 * with Unit unless that update suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine body run blocking by MultiLambda kind 27 (kind 5): hands the entry to its owner. */
public final class BlockingTask extends CoroutineLambda implements Function2 {
    private final StateOwner owner;
    private final StateEntry entry;
    private final byte kind;
    private int label;

    public BlockingTask(StateOwner owner, StateEntry entry, Continuation completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new BlockingTask(owner, entry, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BlockingTask) create(scope, (Continuation) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure delivered when the body is resumed, before any step runs.
        ResultUtils.throwOnFailure(result);
        // Label 0 means the first run; it becomes 1 before the call, so a resume after suspension
        // skips straight to returning Unit and doesn't update again.
        if (label == 0) {
            label = 1;
            // Passing this as the continuation lets owner.update resume this body when it
            // finishes.
            Object outcome = owner.update(entry, this);
            // A suspending update returns COROUTINE_SUSPENDED, which is passed up unchanged to
            // tell the caller the body has not finished yet.
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return UnitResult.INSTANCE;
    }
}
