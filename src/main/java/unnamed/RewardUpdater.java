/*
 * Keeps a modifier and changed flags so that a reward composable can be called again with a new
 * composer; kind chooses which one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts a reward part of the plans screen: kinds 3 and 6 PaywallUi.rewardSection, 4 and 5 rewardBanner. */
public final class RewardUpdater implements Function2 {
    private final UiModifier modifier;
    private final int changed;
    public final byte kind;

    public RewardUpdater(UiModifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Worked out once for both branches from the stored flags with their lowest bit set.
        int flags = NodeUpdater.updateChangedFlags(changed | 1);
        // Any kind other than 3 or 6, not only 4 and 5, draws the banner.
        if (kind == 3 || kind == 6) {
            PaywallUi.rewardSection(modifier, (Composer) composer, flags);
        } else {
            PaywallUi.rewardBanner(modifier, (Composer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
