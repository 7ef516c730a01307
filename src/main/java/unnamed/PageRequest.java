/*
 * Recomposes ColorPalettes.DrawAlignmentSelector with the alignment and flags captured at
 * creation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.DrawAlignmentSelector: recomposes it with the same arguments. */
public final class PageRequest implements Function2 {
    private final int selectedAlignment;
    private final int changed;

    public PageRequest(int selectedAlignment, int changed) {
        this.selectedAlignment = selectedAlignment;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The call's own second argument is not read: the stored flags, with bit 0 set, go through
        // NodeUpdater.updateChangedFlags, and here the composer is passed last.
        ColorPalettes.DrawAlignmentSelector(this.selectedAlignment, NodeUpdater.updateChangedFlags(this.changed | 1), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
