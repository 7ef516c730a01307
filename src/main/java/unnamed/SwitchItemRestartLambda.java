/*
 * Saves the icon, action and flags of one FormatSwitchItem call so the composer can repeat it with
 * a new composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts FormatListKt.FormatSwitchItem with the same arguments. */
public final class SwitchItemRestartLambda implements Function2 {
    private final gs1 icon;
    private final Producer onToggleAll;
    private final int changed;
    private final int defaults;

    public SwitchItemRestartLambda(gs1 icon, Producer onToggleAll, int changed, int defaults) {
        this.icon = icon;
        this.onToggleAll = onToggleAll;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed gets bit 0 set (2 becomes 3) while defaults passes as saved. changedArg is not
        // used.
        FormatListKt.FormatSwitchItem(icon, onToggleAll, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
