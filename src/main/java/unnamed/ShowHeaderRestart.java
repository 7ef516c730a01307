/*
 * A recomposition callback that calls ComposeListRenderer.ShowHeader again with the captured
 * header content.
 */
package unnamed;

/** Restarts ComposeListRenderer.ShowHeader (kind 7) with the same header content and flags. */
public final class ShowHeaderRestart implements kotlin.jvm.functions.Function2 {
    public final Producer headerContent;
    public final int changed;
    public final byte kind;

    public ShowHeaderRestart(Producer headerContent, int changed, byte kind) {
        this.headerContent = headerContent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The flags passed on are the captured ones with the lowest bit set, not the changedArg
        // the runtime supplies.
        ComposeListRenderer.ShowHeader(headerContent, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
