/*
 * Keeps the five arguments and the changed flags of a ThemeEditDialog call, so that invoking it
 * calls the dialog again with the same values and the current composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.ThemeEditDialog: recomposes it with the same arguments (kind 9). */
public final class ThemeEditRestart implements Function2 {
    private final ReaderState state;
    private final ReaderTheme swatch;
    private final Callback1 block;
    private final Producer action;
    private final Producer action1;
    private final int flags;

    public ThemeEditRestart(ReaderState state, ReaderTheme swatch, Callback1 block, Producer action, Producer action1, int flags, byte kind) {
        this.state = state;
        this.swatch = swatch;
        this.block = block;
        this.action = action;
        this.action1 = action1;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The new call's flags are the stored flags with bit 0 set, passed through
        // NodeUpdater.updateChangedFlags.
        ColorPalettes.ThemeEditDialog(this.state, this.swatch, this.block, this.action, this.action1, (Composer) composer, NodeUpdater.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
