/*
 * Keeps one FormatListKt.FormatItem call's title, summary, switch state and toggle callback so
 * invoke can draw that row again with the composer it is handed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts FormatListKt.FormatItem with the same arguments. */
public final class FormatItemRestartLambda implements Function2 {
    private final String title;
    private final String summary;
    private final boolean checked;
    private final boolean enabled;
    private final Callback1 onToggle;
    private final int changed;

    public FormatItemRestartLambda(String title, String summary, boolean checked, boolean enabled, Callback1 onToggle, int changed) {
        this.title = title;
        this.summary = summary;
        this.checked = checked;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the stored flags before NodeUpdater.updateChangedFlags sees them; the
        // second invoke argument is not used.
        FormatListKt.FormatItem(title, summary, checked, enabled, onToggle, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
