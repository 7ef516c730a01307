/*
 * Captures the reader state, status bar height, margin request and flags of one SettingsToggles
 * call and replays them on a later composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.SettingsToggles: recomposes it with the same arguments (kind 11). */
public final class TogglesRestartAction implements Function2 {
    private final int statusBarHeightPx;
    private final int changed;
    private final ReaderState state;
    private final Producer requestNativePdfMargins;

    /**
     * kind comes first and is dropped. The constructor's order also differs from that of
     * SettingsToggles, which takes the state first.
     */
    public TogglesRestartAction(byte kind, int statusBarHeightPx, int changed, ReaderState state, Producer requestNativePdfMargins) {
        this.statusBarHeightPx = statusBarHeightPx;
        this.changed = changed;
        this.state = state;
        this.requestNativePdfMargins = requestNativePdfMargins;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // this.changed is required because the parameter named changed hides the field, and bit 0
        // is set before NodeUpdater.updateChangedFlags.
        ColorPalettes.SettingsToggles(this.state, this.statusBarHeightPx, this.requestNativePdfMargins, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
