/*
 * Replays one of two AppComposables panels, chosen by kind, with the captured content and flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambdas of AppComposables' panels: 1 PanelScaffold, 3 ContentPanel. */
public final class PanelRecompose implements Function2 {
    public final ComposableLambda content;
    public final int changed;
    public final byte kind;

    public PanelRecompose(ComposableLambda content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches share these flags: the stored value with bit 0 set.
        int flags = NodeUpdater.updateChangedFlags(this.changed | 1);
        // Only kind 1 selects PanelScaffold; every other kind, 3 included, falls through to
        // ContentPanel.
        if (this.kind == 1) {
            AppComposables.PanelScaffold(this.content, (Composer) composer, flags);
        } else {
            AppComposables.ContentPanel(this.content, (Composer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
