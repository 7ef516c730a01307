// Stand-in for a page-cache member of the PDF library: the stand-in keeps no cached pages, so a
// request for them completes at once with nothing emitted.
package io.legere.pdfiumandroid.api;

public final class PdfPageCacheBase {
    private PdfPageCacheBase() {
    }

    public static void n(unnamed.ResultEmitter emitter) {
        emitter.onComplete();
    }
}
