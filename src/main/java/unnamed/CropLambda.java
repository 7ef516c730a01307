package unnamed;

/**
 * The crop dialog's leaving effect (ColorPalettes.drawCropSettingsDialog, kind 4): when the dialog
 * goes away its crop switches, crop and page are applied to the document (applyCropSettings).
 */
public final class CropLambda implements Callback1 {
    private final PdfViewModel pdfViewModel;
    private final MutableState cropEnabled;
    private final MutableState autoCropEnabled;
    private final MutableState cropState;
    private final x15 pageIndex;

    public CropLambda(PdfViewModel pdfViewModel, MutableState cropEnabled, MutableState autoCropEnabled, MutableState cropState, x15 pageIndex, byte kind) {
        this.pdfViewModel = pdfViewModel;
        this.cropEnabled = cropEnabled;
        this.autoCropEnabled = autoCropEnabled;
        this.cropState = cropState;
        this.pageIndex = pageIndex;
    }

    @Override
    public Object invoke(Object scope) {
        return (androidx.compose.runtime.DisposableEffectResult) () -> ColorPalettes.applyCropSettings(cropEnabled, autoCropEnabled, cropState, pageIndex, pdfViewModel);
    }
}
