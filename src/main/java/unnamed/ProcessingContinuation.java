/*
 * Suspend lambda with three behaviours chosen by kind. Kinds 0 and 1 scroll a captured list or
 * holder target to the position given by first and second. Kind 2 builds an int pair from those
 * values and yields null if that fails. create copies the captured values into a fresh instance
 * bound to a new continuation, invoke creates that instance and runs it at once, and invokeSuspend
 * does the work.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessingContinuation extends SuspendBlock implements SuspendFunction2<Object, Object, Object> {
    public final byte kind;
    public final int first;
    public final int second;
    /**
     * The scroll target for kinds 0 and 1; for kind 2, the coroutine scope passed to create.
     */
    public Object target;

    public ProcessingContinuation(nd6 scrollTarget, int first, int second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = scrollTarget;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                LazyListState listState = (LazyListState) this.target;
                return new ProcessingContinuation(listState, this.first, this.second, continuation, (byte) 0);
            }
            case 1: {
                ViewModelHolder gridState = (ViewModelHolder) this.target;
                return new ProcessingContinuation(gridState, this.first, this.second, continuation, (byte) 1);
            }
            default: {
                // Kind 2 keeps no target of its own; the argument given to create becomes its
                // target.
                ProcessingContinuation processingContinuation = new ProcessingContinuation(this.first, this.second, continuation);
                processingContinuation.target = obj;
                return processingContinuation;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.instance;
        switch (kind) {
            case 0:
                ((ProcessingContinuation) create((FloatListener) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ProcessingContinuation) create((FloatListener) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                return ((ProcessingContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.instance;
        int second = this.second;
        int first = this.first;
        switch (kind) {
            case 0:
                // Rethrows if the resumed value is a failure, before any scrolling starts.
                ResultUtils.throwOnFailure(obj);
                ((LazyListState) this.target).scrollToPosition(first, second, true);
                return unit;
            case 1:
                ResultUtils.throwOnFailure(obj);
                ((ViewModelHolder) this.target).scrollToPosition(first, second, true);
                return unit;
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.target;
                ResultUtils.throwOnFailure(obj);
                Object result;
                try {
                    // Any Throwable from building the pair is caught and wrapped, so a failure
                    // returns null to the caller instead of propagating.
                    result = IntPairFactory.create(first, second);
                } catch (Throwable e) {
                    result = new FailureResult(e);
                }
                return result instanceof FailureResult ? null : result;
            }
        }
    }

    /**
     * Constructor for kind 2; the target stays null until create sets it.
     */
    public ProcessingContinuation(int first, int second, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.first = first;
        this.second = second;
    }
}
