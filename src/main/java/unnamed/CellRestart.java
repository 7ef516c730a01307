/*
 * Runs ColorPicker.ColorCell again with the modifier, colour, selection state and click handler it
 * was built with, so the cell can be composed again on its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ColorPicker.ColorCell with the same arguments. */
public final class CellRestart implements Function2 {
    private final Modifier modifier;
    private final ComposeColor color;
    private final boolean selected;
    private final Producer onClick;
    private final int changed;

    public CellRestart(Modifier modifier, ComposeColor color, boolean selected, Producer onClick, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The stored changed flags get their lowest bit set before NodeUpdater.updateChangedFlags,
        // so a stored 6 goes in as 7.
        ColorPicker.ColorCell(modifier, color, selected, onClick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
