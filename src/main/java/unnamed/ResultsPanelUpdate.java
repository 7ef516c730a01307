/*
 * Stores the panel's state, height and changed flags so that invoke can call
 * ColorPaletteKt.ResultsPanel again with a new composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ColorPaletteKt.ResultsPanel with the same arguments (kind 1). */
public final class ResultsPanelUpdate implements Function2 {
    private final ReaderState state;
    private final float height;
    private final int changed;
    private final byte kind;

    public ResultsPanelUpdate(ReaderState state, float height, int changed, byte kind) {
        this.state = state;
        this.height = height;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The changedNow argument is not read; the stored flags, with their lowest bit set, go
        // through updateChangedFlags.
        ColorPaletteKt.ResultsPanel(state, height, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
