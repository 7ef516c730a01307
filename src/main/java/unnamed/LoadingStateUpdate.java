/*
 * Stores one LoadingState call's icon, colour, enabled flag, click action and changed flags so the
 * call can be replayed. Invoke casts its first argument to Composer, ignores the second and passes
 * changed with its lowest bit set, so 0 becomes 1.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ColorPaletteKt.LoadingState with the same arguments (kind 0 from the disabled path, 1 from the enabled one). */
public final class LoadingStateUpdate implements Function2 {
    private final IconAsset icon;
    /**
     * The colour is kept as a raw long and passed through unchanged.
     */
    private final long color;
    private final boolean enabled;
    private final Producer onClick;
    private final int changed;
    private final byte kind;

    public LoadingStateUpdate(IconAsset icon, long color, boolean enabled, Producer onClick, int changed, byte kind) {
        this.icon = icon;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        ColorPaletteKt.LoadingState(icon, color, enabled, onClick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
