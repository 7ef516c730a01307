package unnamed;

import java.util.List;

/**
 * Draws over a reflowed page (PageRenderer.renderPages): the content, then the book's marks
 * (pairs of item and its rects), the search highlights and the notes, each rect in its colour.
 */
public final class PageCoordinator implements Callback1 {
    public final List itemSegments;
    public final List highlightLines;
    public final List noteLines;
    public final PdfViewModel pdfViewModel;

    public PageCoordinator(List itemSegments, List highlightLines, List noteLines, PdfViewModel pdfViewModel) {
        this.itemSegments = itemSegments;
        this.highlightLines = highlightLines;
        this.noteLines = noteLines;
        this.pdfViewModel = pdfViewModel;
    }

    @Override
    public Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        if (scope instanceof CanvasScope) {
            ((CanvasScope) scope).drawContent();
        }
        for (Object pair : itemSegments) {
            c15 segment = (c15) pair;
            drawRects(scope, (List) segment.b, ((BookItem) segment.a).color, 0.35F);
        }
        drawRects(scope, highlightLines, pdfViewModel.searchHighlightColor.h(), 0.4F);
        drawRects(scope, noteLines, 0xFF4CAF50, 0.3F);
        return kotlin.Unit.INSTANCE;
    }

    private static void drawRects(DrawScope scope, List rects, int argb, float alpha) {
        for (Object r : rects) {
            PageRect rect = (PageRect) r;
            long topLeft = (long) Float.floatToRawIntBits(rect.left) << 32 | Float.floatToRawIntBits(rect.top) & 0xFFFFFFFFL;
            long size = (long) Float.floatToRawIntBits(rect.getWidth()) << 32 | Float.floatToRawIntBits(rect.getHeight()) & 0xFFFFFFFFL;
            DrawScope.drawRect(scope, (long) argb << 32, topLeft, size, alpha, null, 3, 0);
        }
    }
}
