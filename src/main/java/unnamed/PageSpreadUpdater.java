/*
 * Replays a PageRenderer.renderItems call with the view model and book item list captured at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts PageRenderer.renderItems with the same arguments. */
public final class PageSpreadUpdater implements Function2 {
    private final PdfViewModel pdfViewModel;
    private final java.util.List<BookItem> list;
    private final int changed;
    public final byte kind;

    public PageSpreadUpdater(PdfViewModel pdfViewModel, java.util.List<BookItem> list, int changed, byte kind) {
        this.pdfViewModel = pdfViewModel;
        this.list = list;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The composer must be a gj2 or the cast throws ClassCastException; the passed flags are
        // not read, and the stored ones with bit 0 set are used instead.
        PageRenderer.renderItems(pdfViewModel, list, (gj2) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
