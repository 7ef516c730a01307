/*
 * Holds the state of PdfiumDocument.warmUp across suspension points: the page list, its iterator,
 * a name, index and count values, a mutex and the current page. On resume it records the result,
 * sets the sign bit of label, and calls warmUp again with 0 and itself as the continuation.
 */
package unnamed;

import io.legere.pdfiumandroid.suspend.PdfPageKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class PdfPageLoaderContinuation extends ContinuationBase {
    public ArrayList pages;
    public Iterator iterator;
    public String name;
    public Object result;
    public int label;
    public int index;
    public int count;
    public int offset;
    public int total;
    public kotlinx.coroutines.sync.Mutex lock;
    public PdfPageKt page;
    public final PdfiumDocument document;

    public PdfPageLoaderContinuation(PdfiumDocument pdfiumDocument, ContinuationBase continuation) {
        super(continuation);
        this.document = pdfiumDocument;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return document.warmUp(0, this);
    }
}
