package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The tap handling of a reflowed page (PageRenderer.renderPages): a tap at (x, y) of the reflowed
 * page is mapped back to the source page through LineSegmenter.nearestPoint; there it marks the
 * page as the one to highlight. The Compose UI stand-in's node tree sends no pointer events.
 */
public final class PageTapHandler implements PointerInputEventHandler {
    public final PdfViewModel pdfViewModel;
    public final int pageIndex;
    public final bg4 positionState;
    public final PageLayoutResult layout;

    public PageTapHandler(PdfViewModel pdfViewModel, int pageIndex, bg4 positionState, PageLayoutResult layout) {
        this.pdfViewModel = pdfViewModel;
        this.pageIndex = pageIndex;
        this.positionState = positionState;
        this.layout = layout;
    }

    /** The source page point of a tap (null off the words), made the highlighted page. */
    public Pair2 onTap(float x, float y) {
        Pair2 point = LineSegmenter.Companion.nearestPoint(layout.layoutConfig, layout.lineLayout, x, y, false);
        if (point != null) {
            pdfViewModel.highlightPage.i(pageIndex);
        }
        return point;
    }
}
