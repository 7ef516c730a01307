/*
 * Keeps one DrawStyledLabel call's option, modifier, click handler and flags, so the label can be
 * composed again with the same values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.DrawStyledLabel: recomposes it with the same arguments (kind 25). */
public final class StyledLabelScope implements Function2 {
    private final Replacement option;
    private final Modifier modifier;
    private final Producer onClick;
    private final int changed;

    /**
     * kind is accepted but not kept. Every instance restarts DrawStyledLabel.
     */
    public StyledLabelScope(Replacement option, Modifier modifier, Producer onClick, int changed, byte kind) {
        this.option = option;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // invoke's changed parameter shadows the field, so this.changed is needed to read the
        // stored flags rather than the Object argument.
        ColorPalettes.DrawStyledLabel(this.option, this.modifier, this.onClick, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
