/*
 * Replays a call to Badge.dialogBox. The seven arguments captured at construction stay fixed, and
 * each invoke calls dialogBox again with the composer it is given, so the restarted call sees the
 * same inputs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.dialogBox with the same arguments. */
public final class DialogBoxRestart implements Function2 {
    private final String text;
    private final Boolean checked;
    private final DrawableResource icon;
    private final long tint;
    private final Producer onClick;
    private final int changed;
    private final int defaultMask;

    public DialogBoxRestart(String text, Boolean checked, DrawableResource icon, long tint, Producer onClick, int changed, int defaultMask, byte kind) {
        this.text = text;
        this.checked = checked;
        this.icon = icon;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Bit 0 is ORed into the saved flags before NodeUpdater.updateChangedFlags, so a saved 4
        // goes in as 5. defaultMask passes through untouched, and the second invoke argument is
        // not read.
        Badge.dialogBox(text, checked, icon, tint, onClick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
