/*
 * Runs Badge.checkableChip again with the text, selected and enabled states and click handler it
 * captured, so the chip can be composed again by itself.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.checkableChip with the same arguments. */
public final class CheckableChipRestart implements Function2 {
    private final String text;
    private final boolean selected;
    private final boolean enabled;
    private final Producer onClick;
    private final int changed;
    private final int defaultMask;

    public CheckableChipRestart(String text, boolean selected, boolean enabled, Producer onClick, int changed, int defaultMask) {
        this.text = text;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The stored changed flags get their lowest bit set before NodeUpdater.updateChangedFlags,
        // so 4 becomes 5, and defaultMask is passed on unchanged.
        Badge.checkableChip(text, selected, enabled, onClick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
