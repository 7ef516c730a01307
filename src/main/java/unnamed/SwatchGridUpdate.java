/*
 * Keeps the arguments of one SwatchGrid call so the composer can repeat it with the same swatches,
 * selection, colour and callback. invoke takes only the new composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ColorPaletteKt.SwatchGrid with the same arguments (kind 2). */
public final class SwatchGridUpdate implements Function2 {
    private final byte kind;
    private final int selected;
    private final int changed;
    private final java.util.ArrayList list;
    private final ComposeColor composeColor;
    private final Callback1 callback1;

    public SwatchGridUpdate(byte kind, int selected, int changed, java.util.ArrayList list, ComposeColor composeColor, Callback1 callback1) {
        this.kind = kind;
        this.selected = selected;
        this.changed = changed;
        this.list = list;
        this.composeColor = composeColor;
        this.callback1 = callback1;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The arguments go back in a different order from the fields: list, selected,
        // composeColor, callback1. The saved flags get bit 0 set (6 becomes 7), and changedNow is
        // ignored.
        ColorPaletteKt.SwatchGrid(list, selected, composeColor, callback1, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
