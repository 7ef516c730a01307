/*
 * Holds one showReaderSettings call's reader state, both producers and its flags so that the
 * composer can run that call again unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.showReaderSettings: recomposes it with the same arguments (kind 22). */
public final class SettingsRowScope implements Function2 {
    private final ReaderState state;
    private final Producer onClick;
    private final Producer onBack;
    /**
     * Holds the caller's change flags. invoke passes i | 1 through NodeUpdater.updateChangedFlags,
     * so 4 becomes updateChangedFlags(5).
     */
    private final int i;

    public SettingsRowScope(ReaderState state, Producer onClick, Producer onBack, int i, byte kind) {
        this.state = state;
        this.onClick = onClick;
        this.onBack = onBack;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ColorPalettes.showReaderSettings(this.state, this.onClick, this.onBack, (Composer) composer, NodeUpdater.updateChangedFlags(this.i | 1));
        return kotlin.Unit.INSTANCE;
    }
}
