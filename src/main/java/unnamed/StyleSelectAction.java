package unnamed;

/** A text-mark button of the PDF toolbar: kind 0 (long press) and 1 (click) choose the style; a click on the chosen one drops it. */
public final class StyleSelectAction implements Producer {
    public final PdfViewModel viewModel;
    public final String style;
    public final byte kind;

    public StyleSelectAction(PdfViewModel viewModel, String style, byte kind) {
        this.viewModel = viewModel;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean drop = kind == 1 && style.equals(viewModel.getSearchQuery());
        viewModel.markStyle.setValue(drop ? null : style);
        return kotlin.Unit.INSTANCE;
    }
}
