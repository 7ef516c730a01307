/*
 * Keeps the item's drawable, selection, click producer and changed flags, so that invoke can call
 * ShowSwitchItem again under the composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.ShowSwitchItem: recomposes it with the same arguments (kind 1). */
public final class ImportLambda implements Function2 {
    private final DrawableResource toastAction;
    private final boolean selected;
    private final Producer onClick;
    private final int changed;

    public ImportLambda(DrawableResource toastAction, boolean selected, Producer onClick, int changed, byte kind) {
        this.toastAction = toastAction;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The this. prefix is needed because the parameter also named changed shadows the field.
        // Only the stored flags, with bit 0 set, go to updateChangedFlags.
        ColorPalettes.ShowSwitchItem(this.toastAction, this.selected, this.onClick, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
