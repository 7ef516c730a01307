/*
 * Holds the state of Coordinator.process across suspension points: state, flag, handle, pending
 * operation and key. On resume it stores the result, sets the sign bit of label, and re-enters
 * process with null arguments and itself.
 */
package unnamed;

public final class ScopedSuspendState extends ContinuationBase {
    public Object result;
    public int label;
    public StateHolder6 state;
    public FlagHolder flag;
    public HandleRef handle;
    public PendingOperation pending;
    public String key;
    public final Coordinator coordinator;

    public ScopedSuspendState(Coordinator coordinator, ContinuationBase continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return coordinator.process(null, null, this);
    }
}
