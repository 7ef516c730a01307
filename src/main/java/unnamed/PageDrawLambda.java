/*
 * Composable body that draws one page preview. It reads the page's ratio and scales it by the
 * layout bounds to get an aspect ratio. It then fits a box of that ratio inside the available
 * width and height, and hands the current state values, a size modifier and a remembered callback
 * to ShowPreviewPanel. When the composer reports that nothing changed, it skips the group instead.
 */
package unnamed;

public final class PageDrawLambda implements ComposableContent {

    public final ReadableState widthState;
    public final BoundsRect layoutMetrics;
    public final ReadableState visibleState;
    public final PdfViewModel resources;
    public final ReadableState heightState;
    public final ReadableState scaleState;
    public final int index;

    public PageDrawLambda(final PdfViewModel resources, final int index, final BoundsRect layoutMetrics, final ReadableState widthState, final ReadableState heightState, final ReadableState scaleState, final ReadableState visibleState) {
        this.resources = resources;
        this.index = index;
        this.layoutMetrics = layoutMetrics;
        this.widthState = widthState;
        this.heightState = heightState;
        this.scaleState = scaleState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final DrawScope3 $this$Canvas = (DrawScope3)o;
        final UiComposer composer = (UiComposer)o2;
        int changedFlags = (Integer)o3;
        $this$Canvas.getClass();
        // When bits 0x6 are clear, nothing is known yet about the receiver, so the composer is
        // asked; the flags gain 4 if the receiver changed or 2 if it did not.
        if ((changedFlags & 0x6) == 0x0) {
            changedFlags |= composer.changed($this$Canvas) ? 4 : 2;
        }
        if (composer.shouldExecute(changedFlags & 0x1, (changedFlags & 0x13) != 0x12)) {
            final float pageRatio = this.resources.pageTextSource.getRatio(this.index);
            final BoundsRect boundsRect = this.layoutMetrics;
            // For example, a page ratio of 0.75 in bounds 1000 wide and 500 high gives 0.75 × 1000
            // / 500 = 1.5.
            final float aspectRatio = pageRatio * boundsRect.width() / boundsRect.height();
            // the smaller of the available width and the width that fits the available height
            final float width = ((DpValue)UiUtils.min(new DpValue($this$Canvas.maxWidth()), new DpValue($this$Canvas.maxHeight() * aspectRatio))).value;
            final BitmapHolder2 bitmap = (BitmapHolder2)this.widthState.getValue();
            final ReadableState heightState = this.heightState;
            final BoundsRect heightValue = (BoundsRect)heightState.getValue();
            final BoundsRect scaleValue = (BoundsRect)this.scaleState.getValue();
            final boolean visible = (Boolean)this.visibleState.getValue();
            // Height is width divided by the aspect ratio. With maxWidth 300, maxHeight 100 and a
            // ratio of 1.5, the width is min(300, 150) = 150 and the height is 100.
            final ModifierChain modifier = RectFactory.size(jb4.b, width, width / aspectRatio);
            // The callback is created once for this slot and reused on later recompositions, so
            // ShowPreviewPanel always receives the same instance.
            Object remembered = composer.rememberedValue();
            if (remembered == RememberSentinel.EMPTY) {
                // Built with the heightState present at first composition; a different heightState
                // passed later would not replace it.
                remembered = new StateCallback(heightState, (byte)28);
                composer.updateRememberedValue(remembered);
            }
            ColorPalettes.ShowPreviewPanel(bitmap, heightValue, scaleValue, visible, modifier, (Callback1)remembered, composer, 196608);
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
