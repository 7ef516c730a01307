package unnamed;

/** An ink stroke of a PDF page as PdfiumMarkQuery reads it: the page it lies on. */
public final class Stroke {
    public final int pageIndex;

    public Stroke(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
