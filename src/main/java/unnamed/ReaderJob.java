/*
 * A one-step coroutine that picks one controller call by the fling velocity: a positive velocity
 * runs controller.load, and zero or a negative one runs controller.reset, so 0.0 resets. invoke
 * builds a fresh copy through create and starts it with a unit result. If the call suspends, the
 * suspension marker is returned, and the later resume ends with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that settles the reader's bottom sheet after a drag (kind 2): a downward fling
 * (positive velocity) hides it, any other one expands it.
 */
public final class ReaderJob extends CoroutineLambda implements Function2 {
    private final ReaderController2 controller;
    private final float velocity;
    private final byte kind;
    private int label;

    public ReaderJob(ReaderController2 controller, float velocity, Continuation completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.velocity = velocity;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ReaderJob(controller, velocity, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ReaderJob) create(scope, (Continuation) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (label == 0) {
            // The label is set before the call so that a resume after suspension skips straight to
            // the unit return and does not call again.
            label = 1;
            Object outcome = velocity > 0.0F ? controller.load(this) : controller.reset(this);
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return UnitResult.INSTANCE;
    }
}
