package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The crop dialog's content (ColorPalettes.drawCropSettingsDialog): the manual and automatic crop
 * switches, the page's preview inside its crop (a placeholder until drawn), the crop in use, and the
 * arrows that move to the page before or after.
 */
public final class CropSettingsLambda implements Function2, Function3 {
    private final PdfViewModel viewModel;
    private final MutableState cropEnabled;
    private final MutableState autoCrop;
    private final MutableState crop;
    private final x15 position;
    private final MutableState preview;

    public CropSettingsLambda(PdfViewModel viewModel, MutableState cropEnabled, MutableState autoCrop, MutableState crop, x15 pageIndex,
            x15 position, int page, BoundsRect sourceCrop, MutableState preview, MutableState docSize) {
        this.viewModel = viewModel;
        this.cropEnabled = cropEnabled;
        this.autoCrop = autoCrop;
        this.crop = crop;
        this.position = position;
        this.preview = preview;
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
        UiKit.image(composer, preview.getValue() == null ? null : "page", null);
        UiKit.text(composer, String.valueOf(crop.getValue()), null);
        int step = viewModel.getPositionsPerPage();
        Producer previous = () -> {
            position.i(Math.max(0, position.h() - step));
            return kotlin.Unit.INSTANCE;
        };
        Producer next = () -> {
            position.i(position.h() + step);
            return kotlin.Unit.INSTANCE;
        };
        UiKit.button(composer, "\u2039", previous, null, null);
        UiKit.button(composer, "\u203a", next, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
