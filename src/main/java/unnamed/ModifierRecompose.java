/*
 * Calls AppComposables.EdgeSpacer again with the modifier and flags it captured, each time it is
 * invoked with a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart lambda of AppComposables.EdgeSpacer (kind 0). */
public final class ModifierRecompose implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ModifierRecompose(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // this.changed is the captured field, not the invoke parameter of the same name; its
        // lowest bit is set before NodeUpdater.updateChangedFlags.
        AppComposables.EdgeSpacer(this.modifier, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
