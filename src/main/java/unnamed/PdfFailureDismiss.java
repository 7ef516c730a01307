package unnamed;

/** A PDF page's failure bar click (kind 6): the failure and the selected mark are let go, so the page shows again. */
public final class PdfFailureDismiss implements Producer {
    public final PdfViewModel viewModel;
    public final byte kind;

    public PdfFailureDismiss(PdfViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.pendingFailure.setValue(null);
        viewModel.selectedMark.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
