/*
 * Repeats a ComposeListRenderer.drawSelectionIndicator call with the checked flag, callback and
 * changed bits it captured.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ComposeListRenderer.drawSelectionIndicator (the selection indicator) with the same arguments (kind tells which return path made it). */
public final class SelectionIndicatorRestart implements Function2 {
    private final boolean checked;
    private final Producer onResult;
    private final int changed;
    private final byte kind;

    public SelectionIndicatorRestart(boolean checked, Producer onResult, int changed, byte kind) {
        this.checked = checked;
        this.onResult = onResult;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg passed in is ignored: the stored bits get bit 0 set first, so for example
        // 6 becomes updateChangedFlags(7).
        ComposeListRenderer.drawSelectionIndicator(checked, onResult, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
