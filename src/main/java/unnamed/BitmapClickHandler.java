package unnamed;

/**
 * Draws one tile of a reflowed page on a textured background (PageRenderer.renderPages, kind 1):
 * the tile scaled over the whole canvas, multiplied into the paper so its white takes the
 * background's texture.
 */
public final class BitmapClickHandler implements Callback1 {
    public final ue tile;
    public final PdfViewModel pdfViewModel;
    public final byte kind;

    public BitmapClickHandler(ue tile, PdfViewModel pdfViewModel, byte kind) {
        this.tile = tile;
        this.pdfViewModel = pdfViewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        DrawScope.drawImage(scope, new BitmapHolder2(tile.a), 0L, 0L, 0L, scope.getSize(), 1.0F, null, 13, 1, 4);
        return kotlin.Unit.INSTANCE;
    }
}
