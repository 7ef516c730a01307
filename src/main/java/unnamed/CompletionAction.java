package unnamed;

/** Runs when the bottom sheet has settled (kind 1): a sheet that ended hidden is dismissed. */
public final class CompletionAction implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    private final ReaderController2 controller;
    private final Producer onDismiss;

    public CompletionAction(ReaderController2 controller, Producer onDismiss, byte kind) {
        this.controller = controller;
        this.onDismiss = onDismiss;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        if (controller.sheetState.currentValue.getValue() == SheetValue.Hidden) {
            onDismiss.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
