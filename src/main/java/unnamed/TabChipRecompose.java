/*
 * Keeps the arguments of one AppComposables.TabChip call so that, when it is invoked with a
 * composer, it calls TabChip again with the same label, state flags and click handler and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart lambda of AppComposables.TabChip (kind 0). */
public final class TabChipRecompose implements Function2 {
    public final String label;
    public final boolean selected;
    public final boolean compact;
    public final Producer onClick;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public TabChipRecompose(String label, boolean selected, boolean compact, Producer onClick, int changed, int defaults, byte kind) {
        this.label = label;
        this.selected = selected;
        this.compact = compact;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument passed in is not read. The saved changed flags get their lowest bit
        // set, go through NodeUpdater.updateChangedFlags, and defaults is passed as it was saved.
        AppComposables.TabChip(this.label, this.selected, this.compact, this.onClick, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
