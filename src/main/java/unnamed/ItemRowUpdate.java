/*
 * Recomposes ColorPaletteKt.ItemRow from the reader state, modifier, close action and changed
 * flags captured when it was built.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ColorPaletteKt.ItemRow with the same arguments (kind 1). */
public final class ItemRowUpdate implements Function2 {
    private final ReaderState state;
    private final UiModifier modifier;
    private final Producer onClose;
    private final int changed;
    private final byte kind;

    public ItemRowUpdate(ReaderState state, UiModifier modifier, Producer onClose, int changed, byte kind) {
        this.state = state;
        this.modifier = modifier;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Arguments follow ItemRow's order: state, modifier, close action, composer, then the
        // saved flags with their lowest bit set; the changed argument of invoke plays no part.
        ColorPaletteKt.ItemRow(state, modifier, onClose, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
