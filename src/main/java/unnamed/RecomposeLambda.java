/*
 * Recomposes ColorPalettes.TextSettingsSection for the stored controller, using the composer it is
 * handed and the change flags saved when it was made.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.TextSettingsSection: recomposes it with the same arguments (kind 0). */
public final class RecomposeLambda implements Function2 {
    private final ReaderController controller;
    private final int flags;

    public RecomposeLambda(ReaderController controller, int flags, byte kind) {
        this.controller = controller;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the saved flags before NodeUpdater.updateChangedFlags maps them, so
        // flags 6 go in as 7.
        ColorPalettes.TextSettingsSection(this.controller, (Composer) composer, NodeUpdater.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
