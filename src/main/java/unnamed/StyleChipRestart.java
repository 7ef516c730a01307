/*
 * Keeps the arguments of one StyleChip call, so that one chip can be composed again on its own
 * with the same text, flags and click handlers.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.StyleChip: recomposes it with the same arguments. */
public final class StyleChipRestart implements Function2 {
    private final String text;
    private final boolean selected;
    private final boolean outlined;
    private final Producer onClick;
    private final Producer onLongClick;
    /**
     * The changed flags of the original call.
     */
    private final int i;

    public StyleChipRestart(String text, boolean selected, boolean outlined, Producer onClick, Producer onLongClick, int i) {
        this.text = text;
        this.selected = selected;
        this.outlined = outlined;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer's own changed argument is not used. The flags stored at construction, with
        // the low bit set, go through NodeUpdater.updateChangedFlags instead.
        ColorPalettes.StyleChip(this.text, this.selected, this.outlined, this.onClick, this.onLongClick, (Composer) composer, NodeUpdater.updateChangedFlags(this.i | 1));
        return kotlin.Unit.INSTANCE;
    }
}
