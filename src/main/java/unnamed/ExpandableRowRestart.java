/*
 * Recomposes Badge.expandableRow with the title, key, content and flags captured when the row was
 * drawn, so a restart redraws the same row.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.expandableRow with the same arguments. */
public final class ExpandableRowRestart implements Function2 {
    private final String title;
    private final String key;
    private final ComposableLambda content;
    private final int changed;

    public ExpandableRowRestart(String title, String key, ComposableLambda content, int changed) {
        this.title = title;
        this.key = key;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The flags come from the captured value with bit 0 set, passed through
        // NodeUpdater.updateChangedFlags.
        Badge.expandableRow(title, key, content, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
