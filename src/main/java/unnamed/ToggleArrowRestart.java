/*
 * Keeps the three arguments and the flags of one ToggleArrowIcon call and replays them on the
 * composer that invoke later receives.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.ToggleArrowIcon: recomposes it with the same arguments. */
public final class ToggleArrowRestart implements Function2 {
    private final boolean expanded;
    /**
     * This is a boolean, passed straight through as ToggleArrowIcon's second argument.
     */
    private final boolean arrowColor;
    private final Producer onToggle;
    private final int changed;

    public ToggleArrowRestart(boolean expanded, boolean arrowColor, Producer onToggle, int changed) {
        this.expanded = expanded;
        this.arrowColor = arrowColor;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The parameter named changed hides the field, so this.changed is needed to reach the
        // stored flags, which get bit 0 set before NodeUpdater.updateChangedFlags.
        ColorPalettes.ToggleArrowIcon(this.expanded, this.arrowColor, this.onToggle, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
