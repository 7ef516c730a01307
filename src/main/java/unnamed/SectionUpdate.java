/*
 * Captures a ColorPalettes.RuleSection call's reader state, rule, restore-default action and flags
 * so that Compose can re-run it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.RuleSection: recomposes it with the same arguments (kind 21). */
public final class SectionUpdate implements Function2 {
    private final ReaderState state;
    private final Replacement item;
    private final Producer onRestoreDefault;
    private final int changed;

    /**
     * The kind byte is accepted but not stored.
     */
    public SectionUpdate(ReaderState state, Replacement item, Producer onRestoreDefault, int changed, byte kind) {
        this.state = state;
        this.item = item;
        this.onRestoreDefault = onRestoreDefault;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags passed to invoke are ignored. The saved this.changed is used with its lowest
        // bit set.
        ColorPalettes.RuleSection(this.state, this.item, this.onRestoreDefault, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
