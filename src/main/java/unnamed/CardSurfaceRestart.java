/*
 * Replays Badge.cardSurface with the captured icon, size, padding, click action and flags when the
 * composer restarts that scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.cardSurface with the same arguments. */
public final class CardSurfaceRestart implements Function2 {
    private final DrawableResource icon;
    private final float size;
    private final float padding;
    private final Producer onClick;
    private final int changed;

    public CardSurfaceRestart(DrawableResource icon, float size, float padding, Producer onClick, int changed, byte kind) {
        this.icon = icon;
        this.size = size;
        this.padding = padding;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The composer's own flag argument is ignored. The saved flags get their lowest bit set (0
        // becomes 1) before they pass through NodeUpdater.updateChangedFlags.
        Badge.cardSurface(icon, size, padding, onClick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
