/*
 * Keeps the text, checked state, callback and flags of one switchRow call for the composer to
 * replay.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.switchRow with the same arguments. */
public final class SwitchRowRestart implements Function2 {
    private final String text;
    private final boolean checked;
    private final Callback1 onCheckedChange;
    private final int changed;

    public SwitchRowRestart(String text, boolean checked, Callback1 onCheckedChange, int changed, byte kind) {
        this.text = text;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Bit 0 is set on the saved flags (2 becomes 3) before NodeUpdater.updateChangedFlags. The
        // changedNow argument is not used.
        Badge.switchRow(text, checked, onCheckedChange, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
