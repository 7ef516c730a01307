/*
 * Re-runs Badge.dividerLine, whose only input is the flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.dividerLine with the same arguments. */
public final class DividerLineRestart implements Function2 {
    private final int changed;

    public DividerLineRestart(int changed, byte kind) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // dividerLine takes the flags before the composer, the reverse of the other restarts, and
        // bit 0 is set on them first.
        Badge.dividerLine(NodeUpdater.updateChangedFlags(changed | 1), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
