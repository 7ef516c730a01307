package unnamed;

/** A highlight swatch's click (kind 3): the colour becomes the pen's, and the selected annotation's when one is selected. */
public final class HighlightColorAction implements Producer {
    public final PdfViewModel viewModel;
    public final int color;
    public final byte kind;

    public HighlightColorAction(PdfViewModel viewModel, int color, byte kind) {
        this.viewModel = viewModel;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.highlightHolder.set(color);
        if (viewModel.selectedAnnotation() != null) {
            viewModel.selectedAnnotationState.setValue(new SelectedAnnotation(color));
        }
        return kotlin.Unit.INSTANCE;
    }
}
