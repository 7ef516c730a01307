/*
 * Captures the ten arguments of one PaywallUi.tierCard call so that this row of the plans table
 * can be redrawn on its own with a later composer. invoke replays them in the same order, derives
 * new flags from the stored changed value and passes defaults through unchanged.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/** Restarts PaywallUi.tierCard (one feature row of the plans table) with the same arguments. */
public final class TierCardUpdater implements Function2 {
    private final String tierLabel;
    private final TextWidthProvider widthCheck;
    /**
     * The list is held by reference, so any edits made to it between calls appear in the replayed
     * row.
     */
    private final ArrayList features;
    private final PlanTier currentPlan;
    private final boolean highlighted;
    private final boolean active;
    private final Callback1 onClick;
    private final ComposableContent content;
    private final int changed;
    private final int defaults;

    public TierCardUpdater(String tierLabel, TextWidthProvider widthCheck, ArrayList features, PlanTier currentPlan, boolean highlighted,
            boolean active, Callback1 onClick, ComposableContent content, int changed, int defaults) {
        this.tierLabel = tierLabel;
        this.widthCheck = widthCheck;
        this.features = features;
        this.currentPlan = currentPlan;
        this.highlighted = highlighted;
        this.active = active;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changedArg is ignored, and changed | 1 sets bit 0 before NodeUpdater.updateChangedFlags:
        // for example, 4 becomes 5.
        PaywallUi.tierCard(tierLabel, widthCheck, features, currentPlan, highlighted, active, onClick, content, (Composer) composer,
                NodeUpdater.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
