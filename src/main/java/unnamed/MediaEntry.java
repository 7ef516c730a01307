/*
 * Redraws the crop settings dialog with the view model and consumer it was given. The dialog is
 * called again through the composer it receives.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.drawCropSettingsDialog: recomposes it with the same arguments (kind 0). */
public final class MediaEntry implements Function2 {
    private final PdfViewModel pdfViewModel;
    private final Producer consumer;
    /**
     * These are the caller's original change flags, kept so a redraw can reuse them.
     */
    private final int changed;

    /**
     * The kind argument is not kept.
     */
    public MediaEntry(PdfViewModel pdfViewModel, Producer consumer, int changed, byte kind) {
        this.pdfViewModel = pdfViewModel;
        this.consumer = consumer;
        this.changed = changed;
    }

    /**
     * The incoming flags argument is ignored; the stored flags are used instead.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // The `| 1` sets the lowest bit, which makes Compose redraw the dialog instead of skipping
        // it; stored flags of 6 become 7.
        ColorPalettes.drawCropSettingsDialog(this.pdfViewModel, this.consumer, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
