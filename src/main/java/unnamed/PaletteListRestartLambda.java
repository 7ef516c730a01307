/*
 * Replays ColorPalettes.drawPaletteList for the captured view model; each invoke draws the list
 * from that same model with the composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.drawPaletteList: recomposes it with the same arguments (kind 6). */
public final class PaletteListRestartLambda implements Function2 {
    private final ReaderViewModel viewModel;
    private final int changed;

    public PaletteListRestartLambda(ReaderViewModel viewModel, int changed, byte kind) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is not read; the stored flags with bit 0 set are used.
        ColorPalettes.drawPaletteList(this.viewModel, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
