/*
 * Holds the saved state of one SuspendRunner.run call across suspension, with its fields keeping
 * that call's locals. invokeSuspend records the result, sets the sign bit of label, then re-enters
 * run with null arguments and this object.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationBase {

    public final SuspendRunner owner;
    public Producer block;
    public float value;
    public Function2Parameter action;
    public Object result;
    public int label;

    public SuspendContinuation4(SuspendRunner suspendRunner, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
