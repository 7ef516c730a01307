package unnamed;

/**
 * The scroll delta function of a reflowed page (PageRenderer.renderPages): a page being scrolled
 * becomes the model's visible page once its layout is known; it consumes none of the delta, so
 * the page list scrolls on.
 */
public final class PageScrollHandler implements Callback1 {
    public final PdfViewModel pdfViewModel;
    public final int pageIndex;
    public final bg4 positionState;
    public final PageLayoutResult layout;

    public PageScrollHandler(PdfViewModel pdfViewModel, int pageIndex, bg4 positionState, PageLayoutResult layout) {
        this.pdfViewModel = pdfViewModel;
        this.pageIndex = pageIndex;
        this.positionState = positionState;
        this.layout = layout;
    }

    @Override
    public Object invoke(Object delta) {
        if (positionState.getValue() != null) {
            pdfViewModel.visiblePageState.i(pageIndex);
        }
        return 0.0F;
    }
}
