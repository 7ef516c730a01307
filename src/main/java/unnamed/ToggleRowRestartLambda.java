/*
 * Holds the checked state, label, trailing producer, toggle callback and flags of one
 * ShowToggleRow call so that the row can be redrawn on its own with a later composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ComposeListRenderer.ShowToggleRow with the same arguments. */
public final class ToggleRowRestartLambda implements Function2 {
    private final boolean checked;
    private final String label;
    private final Producer customTrailing;
    private final Callback1 onToggle;
    private final int changed;

    public ToggleRowRestartLambda(boolean checked, String label, Producer customTrailing, Callback1 onToggle, int changed) {
        this.checked = checked;
        this.label = label;
        this.customTrailing = customTrailing;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg from the caller is unused, and the stored changed gets bit 0 set before
        // NodeUpdater.updateChangedFlags: for example, 2 becomes 3.
        ComposeListRenderer.ShowToggleRow(checked, label, customTrailing, onToggle, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
