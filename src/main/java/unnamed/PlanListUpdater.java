/*
 * Saves one PaywallUi.planList call's plan, selection callback and flags, so the composition can
 * repeat that call with a fresh composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts PaywallUi.planList with the same plan and selection callback (kind 1). */
public final class PlanListUpdater implements Function2 {
    private final PlanTier currentPlan;
    private final Callback1 onSelect;
    private final int changed;
    public final byte kind;

    public PlanListUpdater(PlanTier currentPlan, Callback1 onSelect, int changed, byte kind) {
        this.currentPlan = currentPlan;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The lowest flag bit is set before NodeUpdater.updateChangedFlags, and kind is not passed
        // on.
        PaywallUi.planList(currentPlan, onSelect, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
