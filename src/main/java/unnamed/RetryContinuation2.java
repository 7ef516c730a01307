/*
 * Coroutine continuation frame for a suspending onPreFling call on NestedScrollFlingDispatcher. On
 * resume, invokeSuspend stores the result, sets the top bit of resumeState, and calls onPreFling
 * again with a zero Velocity, passing itself as the continuation.
 */
package unnamed;

public final class RetryContinuation2 extends ContinuationBase {
    public final NestedScrollFlingDispatcher owner;

    public Object result;
    public int resumeState;

    public RetryContinuation2(NestedScrollFlingDispatcher owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= 0x80000000;

        return this.owner.onPreFling(new androidx.compose.ui.unit.Velocity(0.0f, 0.0f), this);
    }
}
