/*
 * Redraws cloudSection from the changed mask saved when it was made.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts PaywallUi.cloudSection (kind 3). */
public final class CloudUpdater implements Function2 {
    private final int changed;
    public final byte kind;

    public CloudUpdater(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved mask is ORed with 1 and run through updateChangedFlags first.
        PaywallUi.cloudSection(NodeUpdater.updateChangedFlags(changed | 1), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
