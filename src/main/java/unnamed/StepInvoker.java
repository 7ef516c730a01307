/*
 * A Producer that, when invoked, starts a CoroutineStage carrying the byte data on
 * BackgroundWork's main scope through AppUtils2, then runs the next producer and returns Kotlin's
 * Unit. Both switch branches do identical work, so mode does not change the outcome.
 */
package unnamed;

public final class StepInvoker implements Producer {
    public final byte mode;
    public final byte[] data;
    public final Producer next;

    public StepInvoker(byte[] data, Producer next, byte mode) {
        this.mode = mode;
        this.data = data;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Producer next = this.next;
        byte[] data = this.data;

        switch (mode) {
            case 0:
                BackgroundWork scope = BackgroundWork.instance;
                AppUtils2.createStateFlowDefault(BackgroundWork.mainScope, null, null,
                        new CoroutineStage(data, null, (byte) 26), 3);
                // next runs only after createStateFlowDefault has returned for this data.
                next.invoke();
                return unit;
            default:
                BackgroundWork scope2 = BackgroundWork.instance;
                AppUtils2.createStateFlowDefault(BackgroundWork.mainScope, null, null,
                        new CoroutineStage(data, null, (byte) 26), 3);
                next.invoke();
                return unit;
        }
    }
}
