package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The crop dialog's content (ColorPalettes.drawCropSettingsDialog): the manual and automatic crop
 * switches, then, in a box of the space it has, the app's PageDrawLambda with what the dialog
 * hands it: the page's preview (CropPreviewJob) in ShowPreviewPanel, sized to the page's proportions
 * inside its source crop, with the crop, the detected crop (NormalizeRectJob's stableDocSize) and the
 * manual crop switch as its editing flag; its callback (StateCallback kind 28) sets the crop.
 */
public final class CropSettingsLambda implements Function2, Function3 {
    private final PdfViewModel viewModel;
    private final int page;
    private final BoundsRect sourceCrop;
    private final MutableState cropEnabled;
    private final MutableState autoCrop;
    private final MutableState crop;
    private final MutableState preview;
    private final MutableState docSize;

    public CropSettingsLambda(PdfViewModel viewModel, MutableState cropEnabled, MutableState autoCrop, MutableState crop, x15 pageIndex,
            x15 position, int page, BoundsRect sourceCrop, MutableState preview, MutableState docSize) {
        this.viewModel = viewModel;
        this.page = page;
        this.sourceCrop = sourceCrop;
        this.cropEnabled = cropEnabled;
        this.autoCrop = autoCrop;
        this.crop = crop;
        this.preview = preview;
        this.docSize = docSize;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Callback1 onManual = value -> {
            cropEnabled.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        UiDefaults.switchRow(ComposeSupport.getLocalizedString(SettingsStrings.cropManual(), composer, 0), (Boolean) cropEnabled.getValue(), 0L, onManual, composer, 0, 0);
        Callback1 onAuto = value -> {
            autoCrop.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        UiDefaults.switchRow(ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.cropAuto.getValue(), composer, 0), (Boolean) autoCrop.getValue(), 0L, onAuto, composer, 0, 0);
        PaddingModifier.ConstrainedBox(Modifier.EMPTY, null, new PageDrawLambda(viewModel, page, sourceCrop, (ReadableState) preview,
                (ReadableState) crop, (ReadableState) docSize, (ReadableState) cropEnabled), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
