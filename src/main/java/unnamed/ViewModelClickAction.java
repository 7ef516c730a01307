package unnamed;

/** A toolbar button of a PDF view model (kind 3: the pen's pause button flips whether ink rests). */
public final class ViewModelClickAction implements Producer {
    public final PdfViewModel viewModel;
    public final byte kind;

    public ViewModelClickAction(PdfViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.pausedFlag.setValue(!(Boolean) viewModel.pausedFlag.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
