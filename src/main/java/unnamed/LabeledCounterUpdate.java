/*
 * Stores a counter's label, its value, its bounds, its step and its callback, then re-issues the
 * ColorPaletteKt.LabeledCounter call with them on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ColorPaletteKt.LabeledCounter with the same arguments. */
public final class LabeledCounterUpdate implements Function2 {
    private final String label;
    private final int value;
    private final int min;
    private final int max;
    private final int step;
    /**
     * Receives the counter's new value. It is handed back unchanged, so every replay reaches the
     * same callback.
     */
    private final Callback1 onChange;
    /**
     * This is the only flag word; no defaults mask is kept. Its bit 0 is set before
     * NodeUpdater.updateChangedFlags.
     */
    private final int changed;

    public LabeledCounterUpdate(String label, int value, int min, int max, int step, Callback1 onChange, int changed) {
        this.label = label;
        this.value = value;
        this.min = min;
        this.max = max;
        this.step = step;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        ColorPaletteKt.LabeledCounter(label, value, min, max, step, onChange, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
