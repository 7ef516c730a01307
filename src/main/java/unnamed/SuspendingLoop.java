/*
 * Resume frame for ReaderController.readText, holding the resume result and the label.
 */
package unnamed;

public final class SuspendingLoop extends ContinuationBase {
    public Object result;
    public int label;
    public final ReaderController this$0;

    public SuspendingLoop(ReaderController readerController, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = readerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Saves the result and sets the top bit of label before readText is re-entered with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readText(this);
    }
}
