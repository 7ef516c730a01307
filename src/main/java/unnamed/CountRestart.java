/*
 * Reruns ComposeListRenderer.showCount with the captured count and click handler. The incoming
 * flags are ignored, and the stored ones get bit 0 set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ComposeListRenderer.showCount (the count) with the same arguments. */
public final class CountRestart implements Function2 {
    private final int count;
    private final Producer onClick;
    private final int changed;

    public CountRestart(int count, Producer onClick, int changed) {
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The argument order differs from the constructor: the flags come before onClick, and the
        // composer comes last.
        ComposeListRenderer.showCount(count, NodeUpdater.updateChangedFlags(changed | 1), onClick, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
