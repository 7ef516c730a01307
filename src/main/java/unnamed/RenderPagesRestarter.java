/*
 * Keeps the seven data arguments of one PageRenderer.renderPages call and runs that call again
 * with them whenever it is invoked with a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts PageRenderer.renderPages with the same arguments. */
public final class RenderPagesRestarter implements Function2 {
    private final PdfViewModel pdfViewModel;
    private final PageInfo pageInfo;
    private final int pageIndex;
    private final int containerWidth;
    private final float scale;
    private final float placeholderHeight;
    private final java.util.List<BookItem> list;
    /**
     * The change bits of the first call; invoke sets their lowest bit and passes them through
     * NodeUpdater.updateChangedFlags.
     */
    private final int changed;
    public final byte kind;

    public RenderPagesRestarter(PdfViewModel pdfViewModel, PageInfo pageInfo, int pageIndex, int containerWidth, float scale, float placeholderHeight, java.util.List<BookItem> list, int changed, byte kind) {
        this.pdfViewModel = pdfViewModel;
        this.pageInfo = pageInfo;
        this.pageIndex = pageIndex;
        this.containerWidth = containerWidth;
        this.scale = scale;
        this.placeholderHeight = placeholderHeight;
        this.list = list;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The composer argument is cast to gj2; the second argument is ignored, so only the stored
        // bits are passed on.
        PageRenderer.renderPages(pdfViewModel, pageInfo, pageIndex, containerWidth, scale, placeholderHeight, list, (gj2) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
