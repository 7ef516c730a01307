/*
 * Keeps the arguments and changed mask of one RuleBadge call so a later invoke with a composer
 * redraws the badge from them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.RuleBadge: recomposes it with the same arguments. */
public final class ChoiceRowUpdate implements Function2 {
    private final Replacement item;
    private final boolean isActive;
    private final Producer onClick;
    private final Producer onToggle;
    private final int changed;

    public ChoiceRowUpdate(Replacement item, boolean isActive, Producer onClick, Producer onToggle, int changed) {
        this.item = item;
        this.isActive = isActive;
        this.onClick = onClick;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The saved mask, ORed with 1 and passed through updateChangedFlags, goes to the call in
        // place of the one handed in here.
        ColorPalettes.RuleBadge(this.item, this.isActive, this.onClick, this.onToggle, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
