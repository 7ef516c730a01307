/*
 * Keeps the arguments renderUsageItem was composed with, so that invoke can call it again under a
 * new composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.renderUsageItem: recomposes it with the same arguments (kind 9). */
public final class IdSettingsHolder implements Function2 {
    private final ReaderState state;
    private final int composerInt;

    public IdSettingsHolder(ReaderState state, int composerInt, byte kind) {
        this.state = state;
        this.composerInt = composerInt;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed argument is ignored. Only the stored flags, with bit 0 set, pass
        // through NodeUpdater.updateChangedFlags.
        ColorPalettes.renderUsageItem(this.state, (Composer) composer, NodeUpdater.updateChangedFlags(this.composerInt | 1));
        return kotlin.Unit.INSTANCE;
    }
}
